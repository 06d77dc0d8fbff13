package torlatro.yongche.ui.splash;

public class SplashPageFragmentBuilder
    extends m.a.a.a.c_2
{

    public SplashPageFragment a() {
        SplashPageFragmentGenerated fragment_ = new SplashPageFragmentGenerated();
        fragment_.setArguments(a);
        return fragment_;
    }

    public SplashPageFragmentBuilder setPosition(int position) {
        // The "position" key must match the one readArguments looks for.
        a.putInt("position", position);
        return this;
    }

}
