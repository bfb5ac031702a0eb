/*
 * Plain holder for one notification's id, title and description as text, set and read through
 * paired accessors with no checks.
 */
package com.mivazo.appinterview.model.notifications;

public class Notification_list {
    private String Id;

    private String Notification_Title;

    private String Notification_Description;

    public String getId ()
    {
        return Id;
    }

    public String getNotification_Description ()
    {
        return Notification_Description;
    }

    public String getNotification_Title ()
    {
        return Notification_Title;
    }

    /**
     * Setters accept null or empty text and overwrite the old value.
     */
    public void setId (String Id)
    {
        this.Id = Id;
    }

    public void setNotification_Description (String Notification_Description)
    {
        this.Notification_Description = Notification_Description;
    }

    public void setNotification_Title (String Notification_Title)
    {
        this.Notification_Title = Notification_Title;
    }

    /**
     * Joins the three fields in declaration order and shows "null" for any field that is not set.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [Id = "+Id+", Notification_Title = "+Notification_Title+", Notification_Description = "+Notification_Description+"]";
    }
}
