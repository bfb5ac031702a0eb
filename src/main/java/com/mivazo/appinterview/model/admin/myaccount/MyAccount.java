/*
 * Mutable holder for one account profile: twenty-three private String fields, each with a plain
 * getter and setter that return or store the reference with no checks, conversion or defaults.
 * Numbers, years, dates and percentages are all kept as text, so any arithmetic or comparison
 * happens in callers after parsing. No toString, equals or hashCode is overridden, so two
 * instances with the same values are still unequal, and printing one shows only its type and hash.
 */
package com.mivazo.appinterview.model.admin.myaccount;

public class MyAccount {
    /**
     * Kept as text, so leading zeros or a plus sign survive as given, and nothing here checks
     * length or digits.
     */
    private String Phone_Number;

    /**
     * Null until set. A caller reading it as a number must parse it (for example,
     * Double.parseDouble on "72.5" gives 72.5) and must handle null or non-numeric text itself.
     */
    private String Post_Graduation_Percentage;

    private String First_Name;

    /**
     * Stored separately from Work_Exp_Year with no range check, so a value such as "14" is
     * accepted as given rather than carried into the year field.
     */
    private String Work_Exp_Month;

    /**
     * Like the other year fields, this is a String. Comparing years as text orders them correctly
     * only while every value has the same number of digits.
     */
    private String Intermediate_School_Year;

    private String About_Me;

    private String Graduation_Degree;

    private String High_School_Year;

    private String Other_College_Name;

    /**
     * Same text-only rule as the other percentage fields, and no check keeps it between 0 and 100.
     */
    private String Intermediate_Percentage;

    private String Graduation_Percentage;

    private String Gender;

    private String High_School_Percentage;

    private String UserName;

    private String College_Id;

    private String Post_Graduation_Year;

    private String Work_Exp_Year;

    private String Graduation_Year;

    private String Last_Name;

    private String Last_Company_Name;

    /**
     * Raw text with no format imposed here, so any date parsing depends on what the setter
     * received.
     */
    private String DOB;

    private String Post_Graduation_Degree;

    /**
     * Held as a String, so comparing two ids needs equals, not ==.
     */
    private String Id;

    /**
     * Returns the stored reference directly. A fresh instance returns null from this and every
     * other getter.
     */
    public String getPhone_Number ()
    {
        return Phone_Number;
    }

    /**
     * Accepts null and empty text alike, overwriting any earlier value without notice.
     */
    public void setPhone_Number (String Phone_Number)
    {
        this.Phone_Number = Phone_Number;
    }

    public String getPost_Graduation_Percentage ()
    {
        return Post_Graduation_Percentage;
    }

    public void setPost_Graduation_Percentage (String Post_Graduation_Percentage)
    {
        this.Post_Graduation_Percentage = Post_Graduation_Percentage;
    }

    public String getFirst_Name ()
    {
        return First_Name;
    }

    public void setFirst_Name (String First_Name)
    {
        this.First_Name = First_Name;
    }

    public String getWork_Exp_Month ()
    {
        return Work_Exp_Month;
    }

    public void setWork_Exp_Month (String Work_Exp_Month)
    {
        this.Work_Exp_Month = Work_Exp_Month;
    }

    public String getIntermediate_School_Year ()
    {
        return Intermediate_School_Year;
    }

    public void setIntermediate_School_Year (String Intermediate_School_Year)
    {
        this.Intermediate_School_Year = Intermediate_School_Year;
    }

    public String getAbout_Me ()
    {
        return About_Me;
    }

    public void setAbout_Me (String About_Me)
    {
        this.About_Me = About_Me;
    }

    public String getGraduation_Degree ()
    {
        return Graduation_Degree;
    }

    public void setGraduation_Degree (String Graduation_Degree)
    {
        this.Graduation_Degree = Graduation_Degree;
    }

    public String getHigh_School_Year ()
    {
        return High_School_Year;
    }

    public void setHigh_School_Year (String High_School_Year)
    {
        this.High_School_Year = High_School_Year;
    }

    public String getOther_College_Name ()
    {
        return Other_College_Name;
    }

    public void setOther_College_Name (String Other_College_Name)
    {
        this.Other_College_Name = Other_College_Name;
    }

    public String getIntermediate_Percentage ()
    {
        return Intermediate_Percentage;
    }

    public void setIntermediate_Percentage (String Intermediate_Percentage)
    {
        this.Intermediate_Percentage = Intermediate_Percentage;
    }

    public String getGraduation_Percentage ()
    {
        return Graduation_Percentage;
    }

    public void setGraduation_Percentage (String Graduation_Percentage)
    {
        this.Graduation_Percentage = Graduation_Percentage;
    }

    public String getGender ()
    {
        return Gender;
    }

    public void setGender (String Gender)
    {
        this.Gender = Gender;
    }

    public String getHigh_School_Percentage ()
    {
        return High_School_Percentage;
    }

    public void setHigh_School_Percentage (String High_School_Percentage)
    {
        this.High_School_Percentage = High_School_Percentage;
    }

    public String getUserName ()
    {
        return UserName;
    }

    public void setUserName (String UserName)
    {
        this.UserName = UserName;
    }

    public String getCollege_Id ()
    {
        return College_Id;
    }

    public void setCollege_Id (String College_Id)
    {
        this.College_Id = College_Id;
    }

    public String getPost_Graduation_Year ()
    {
        return Post_Graduation_Year;
    }

    public void setPost_Graduation_Year (String Post_Graduation_Year)
    {
        this.Post_Graduation_Year = Post_Graduation_Year;
    }

    public String getWork_Exp_Year ()
    {
        return Work_Exp_Year;
    }

    public void setWork_Exp_Year (String Work_Exp_Year)
    {
        this.Work_Exp_Year = Work_Exp_Year;
    }

    public String getGraduation_Year ()
    {
        return Graduation_Year;
    }

    public void setGraduation_Year (String Graduation_Year)
    {
        this.Graduation_Year = Graduation_Year;
    }

    public String getLast_Name ()
    {
        return Last_Name;
    }

    public void setLast_Name (String Last_Name)
    {
        this.Last_Name = Last_Name;
    }

    public String getLast_Company_Name ()
    {
        return Last_Company_Name;
    }

    public void setLast_Company_Name (String Last_Company_Name)
    {
        this.Last_Company_Name = Last_Company_Name;
    }

    public String getDOB ()
    {
        return DOB;
    }

    public void setDOB (String DOB)
    {
        this.DOB = DOB;
    }

    public String getPost_Graduation_Degree ()
    {
        return Post_Graduation_Degree;
    }

    public void setPost_Graduation_Degree (String Post_Graduation_Degree)
    {
        this.Post_Graduation_Degree = Post_Graduation_Degree;
    }

    public String getId ()
    {
        return Id;
    }

    public void setId (String Id)
    {
        this.Id = Id;
    }

}
