package fr.castorflex.android.circularprogressbar;

public final class r {
    public static final int cpb_default_stroke_width = 2131165312;
}
