/*
 * Wraps an array of Notification_list entries; the getter and setter pass the same array reference
 * through without copying it.
 */
package com.mivazo.appinterview.model.notifications;

public class NotificationList {

    private Notification_list[] notification_list;

    public Notification_list[] getNotification_list ()
    {
        return notification_list;
    }

    public void setNotification_list (Notification_list[] notification_list)
    {
        this.notification_list = notification_list;
    }

    /**
     * Prints the array's identity form, not its entries.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [notification_list = "+notification_list+"]";
    }
}
