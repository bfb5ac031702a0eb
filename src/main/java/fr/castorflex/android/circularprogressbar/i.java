package fr.castorflex.android.circularprogressbar;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

class i
        implements m {

    static final ArgbEvaluator a = new ArgbEvaluator();
    private static final Interpolator b = new LinearInterpolator();

    b_2 v;

    boolean n, g;

    ValueAnimator c, d;

    private ValueAnimator e;
    private ValueAnimator f;

    private float k = 0, l = 0, m = 1, j;
    private Interpolator p, o;
    private float r, s;

    int t, u;
    int[] q;
    int i, h;


    /**
     * config.d must hold at least one color. q[0] is read immediately, and an empty array throws
     * here.
     */
    public i(b_2 host, l config) {

        this.v = host;

        p = config.b;
        o = config.a;

        i = 0;
        q = config.d;
        h = q[0];

        r = config.e;
        s = config.f;
        t = config.g;
        u = config.h;

        e();
    }

    private void b() {

        n = true;

        m = 1.0f;

        v.a().setColor(h);
    }

    final void c() {

        g = true;
        // k only ever grows, and drawing reduces it mod 360. With t of 20 and u of 300, c() adds
        // 20 and d() adds 60.
        k += t;
    }

    final void c(float fade) {

        this.m = fade;

        v.c();
    }

    final void d() {

        g = false;
        k += (360 - u);
    }

    private void e() {

        e = ValueAnimator.ofFloat(0, 360);
        e.setInterpolator(o);
        // s scales the period: an s of 1 gives 2000 ms per turn, and 2 gives 1000 ms.
        e.setDuration((long) (2000.0f / s));
        e.addUpdateListener(new c_2(this));
        e.setRepeatCount(ValueAnimator.INFINITE);
        e.setRepeatMode(ValueAnimator.RESTART);

        c = ValueAnimator.ofFloat(t, u);
        c.setInterpolator(p);
        // An r of 1 gives 600 ms per pass, and 0.5 gives 1200 ms.
        c.setDuration((long) (600.0f / r));
        c.addUpdateListener(new d(this));
        c.addListener(new e(this));

        d = ValueAnimator.ofFloat(u, t);
        d.setInterpolator(p);
        d.setDuration((long) (600.0f / r));
        d.addUpdateListener(new f(this));
        d.addListener(new g(this));

        f = ValueAnimator.ofFloat(1.0f, 0.0f);
        f.setInterpolator(b);
        f.setDuration(200);
        f.addUpdateListener(new h(this));
    }

    private void f() {

        e.cancel();
        c.cancel();
        d.cancel();
        f.cancel();
    }

    public void a(float rotation) {

        this.l = rotation;

        v.c();
    }


    @Override
    public void a(Canvas c, Paint p) {

        float start = l - k;
        float sweep = j;

        // Example: with l 100, k 0, j 50 and g false, start is 410, which reduces to 50.
        if (!g) start += (360 - sweep);
        start %= 360F;

        float newSweep;
        float f = m;

        // while fading out the arc shrinks toward its end
        if (f < 1.0f) {

            newSweep = f * sweep;
            start += (sweep - newSweep);
            start %= 360F;
            sweep = newSweep;
        }

        c.drawArc(v.b(), start, sweep, false, p);
    }

    public void b(float sweepAngle) {

        this.j = sweepAngle;

        v.c();
    }

    @Override
    public void start() {

        // The fade is cancelled before b() resets m to 1, so it does not run alongside the
        // restarted animators.
        f.cancel();

        b();

        e.start();
        c.start();
    }

    @Override
    public void stop() {
        f();
    }
}
