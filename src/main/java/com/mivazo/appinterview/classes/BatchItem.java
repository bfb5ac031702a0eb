package com.mivazo.appinterview.classes;

/**
 * One row of the batch picker: the batch's name and id, and whether its radio button is checked.
 */
public class BatchItem {

    private String name;
    private String id;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
