/*
 * Plain holder for a user's profile: name, DOB, gender, phone number, schooling, degrees, college
 * and work experience, as twenty-two text values with a getter and setter each. No method does
 * more than store or return its field, so there is no validation, conversion or cross-field rule.
 * Every value, including years and percentages, stays a String and reads back as null until it is
 * set.
 */
package com.mivazo.appinterview.model.myaccount;

public  class MyAccount {
    private String About_Me;
    /**
     * College_Id and Other_College_Name are independent fields; nothing here requires exactly one
     * of them to be set.
     */
    private String College_Id;
    /**
     * Held as text with no date format enforced; parsing it is up to the caller.
     */
    private String DOB;
    private String First_Name;
    private String Gender;
    private String Graduation_Degree;
    /**
     * Percentages are strings, so a value such as "85.5" stays text until a caller parses it, and
     * out-of-range text such as "120" is stored without complaint.
     */
    private String Graduation_Percentage;
    /**
     * Years are text too; nothing checks that the graduation year follows the intermediate or high
     * school years.
     */
    private String Graduation_Year;
    private String High_School_Percentage;
    private String High_School_Year;
    private String Id;
    private String Intermediate_Percentage;
    private String Intermediate_School_Year;
    /**
     * Stored independently of the work experience fields; an empty experience does not clear it.
     */
    private String Last_Company_Name;
    private String Last_Name;
    private String Other_College_Name;
    /**
     * Text keeps a leading plus sign or leading zeros, which a numeric type would drop.
     */
    private String Phone_Number;
    private String Post_Graduation_Degree;
    private String Post_Graduation_Percentage;
    private String Post_Graduation_Year;
    /**
     * Experience is split into a year part and a month part; nothing here combines them or limits
     * months to 0-11, so "14" is stored as given.
     */
    private String Work_Exp_Month;
    private String Work_Exp_Year;

    /**
     * Each getter returns the stored reference unchanged, or null if its setter was never called.
     */
    public String getAbout_Me ()
    {
        return About_Me;
    }

    public String getCollege_Id ()
    {
        return College_Id;
    }

    public String getDOB ()
    {
        return DOB;
    }

    public String getFirst_Name ()
    {
        return First_Name;
    }

    public String getGender ()
    {
        return Gender;
    }

    public String getGraduation_Degree ()
    {
        return Graduation_Degree;
    }

    public String getGraduation_Percentage ()
    {
        return Graduation_Percentage;
    }

    public String getGraduation_Year ()
    {
        return Graduation_Year;
    }

    public String getHigh_School_Percentage ()
    {
        return High_School_Percentage;
    }

    public String getHigh_School_Year ()
    {
        return High_School_Year;
    }

    public String getId ()
    {
        return Id;
    }

    public String getIntermediate_Percentage ()
    {
        return Intermediate_Percentage;
    }

    public String getIntermediate_School_Year ()
    {
        return Intermediate_School_Year;
    }

    public String getLast_Company_Name ()
    {
        return Last_Company_Name;
    }

    public String getLast_Name ()
    {
        return Last_Name;
    }

    public String getOther_College_Name ()
    {
        return Other_College_Name;
    }

    public String getPhone_Number ()
    {
        return Phone_Number;
    }

    public String getPost_Graduation_Degree ()
    {
        return Post_Graduation_Degree;
    }

    public String getPost_Graduation_Percentage ()
    {
        return Post_Graduation_Percentage;
    }

    public String getPost_Graduation_Year ()
    {
        return Post_Graduation_Year;
    }

    public String getWork_Exp_Month ()
    {
        return Work_Exp_Month;
    }

    public String getWork_Exp_Year ()
    {
        return Work_Exp_Year;
    }

    /**
     * Each setter replaces the previous value outright; null and empty strings are accepted.
     */
    public void setAbout_Me (String About_Me)
    {
        this.About_Me = About_Me;
    }

    public void setCollege_Id (String College_Id)
    {
        this.College_Id = College_Id;
    }

    public void setDOB (String DOB)
    {
        this.DOB = DOB;
    }

    public void setFirst_Name (String First_Name)
    {
        this.First_Name = First_Name;
    }

    public void setGender (String Gender)
    {
        this.Gender = Gender;
    }

    public void setGraduation_Degree (String Graduation_Degree)
    {
        this.Graduation_Degree = Graduation_Degree;
    }

    public void setGraduation_Percentage (String Graduation_Percentage)
    {
        this.Graduation_Percentage = Graduation_Percentage;
    }

    public void setGraduation_Year (String Graduation_Year)
    {
        this.Graduation_Year = Graduation_Year;
    }

    public void setHigh_School_Percentage (String High_School_Percentage)
    {
        this.High_School_Percentage = High_School_Percentage;
    }

    public void setHigh_School_Year (String High_School_Year)
    {
        this.High_School_Year = High_School_Year;
    }

    /**
     * Id can be set like any other field, so nothing here keeps it fixed once it is assigned.
     */
    public void setId (String Id)
    {
        this.Id = Id;
    }

    public void setIntermediate_Percentage (String Intermediate_Percentage)
    {
        this.Intermediate_Percentage = Intermediate_Percentage;
    }

    public void setIntermediate_School_Year (String Intermediate_School_Year)
    {
        this.Intermediate_School_Year = Intermediate_School_Year;
    }

    public void setLast_Company_Name (String Last_Company_Name)
    {
        this.Last_Company_Name = Last_Company_Name;
    }

    public void setLast_Name (String Last_Name)
    {
        this.Last_Name = Last_Name;
    }

    public void setOther_College_Name (String Other_College_Name)
    {
        this.Other_College_Name = Other_College_Name;
    }

    public void setPhone_Number (String Phone_Number)
    {
        this.Phone_Number = Phone_Number;
    }

    public void setPost_Graduation_Degree (String Post_Graduation_Degree)
    {
        this.Post_Graduation_Degree = Post_Graduation_Degree;
    }

    public void setPost_Graduation_Percentage (String Post_Graduation_Percentage)
    {
        this.Post_Graduation_Percentage = Post_Graduation_Percentage;
    }

    public void setPost_Graduation_Year (String Post_Graduation_Year)
    {
        this.Post_Graduation_Year = Post_Graduation_Year;
    }

    public void setWork_Exp_Month (String Work_Exp_Month)
    {
        this.Work_Exp_Month = Work_Exp_Month;
    }

    public void setWork_Exp_Year (String Work_Exp_Year)
    {
        this.Work_Exp_Year = Work_Exp_Year;
    }


}
