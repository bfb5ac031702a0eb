package com.mivazo.appinterview.model.admin.batch_list;

/**
 * One batch of the batch-list response.
 */
public class Batch_list
{
    private String id;

    private String batch_name;

    public String getId ()
    {
        return id;
    }

    public String getBatch_name ()
    {
        return batch_name;
    }
}
