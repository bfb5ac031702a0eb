/*
 * Wrapper holding one batch_list array. toString prints the array's type and hash, not its
 * entries.
 */
package com.mivazo.appinterview.model.admin.batch_list;

public class BatchList
{
    private Batch_list[] batch_list;

    public Batch_list[] getBatch_list ()
    {
        return batch_list;
    }

    public void setBatch_list (Batch_list[] batch_list)
    {
        this.batch_list = batch_list;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [batch_list = "+batch_list+"]";
    }
}
