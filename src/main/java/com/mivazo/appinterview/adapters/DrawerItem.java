/*
 * Plain data holder for one navigation drawer row. The constructor fills every field through its
 * setters, and the drawer adapter reads the title, icon resource and visibility, where only the
 * string "show" displays the row's top divider.
 */
package com.mivazo.appinterview.adapters;

public class DrawerItem {
    public String title;
    public String subtitle;
    public int iconResource;
    public String visibility;
    public DrawerItem(String title,String subtitle,String visibility,int iconResource){
        setTitle(title);
        setSubtitle(subtitle);
        setIconResource(iconResource);
        setVisibility(visibility);


    }
    public void setIconResource(int iconResource){
        this.iconResource = iconResource;
    }
    public void setVisibility(String visibility){
        this.visibility = visibility;
    }
    public void setSubtitle(String subtitle){
        this.subtitle = subtitle;
    }
    public void setTitle(String title){
        this.title = title;
    }
}
