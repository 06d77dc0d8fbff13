/*
 * Builds a SplashPageFragmentGenerated whose arguments carry the page position under the
 * "position" key, which the fragment reads in onCreate.
 */
package torlatro.yongche.ui.splash;

public class SplashPageFragmentBuilder
    extends org.androidannotations.api.builder.FragmentBuilder
{

    public SplashPageFragment build() {
        SplashPageFragmentGenerated fragment_ = new SplashPageFragmentGenerated();
        fragment_.setArguments(args);
        return fragment_;
    }

    public SplashPageFragmentBuilder setPosition(int position) {
        args.putInt("position", position);
        return this;
    }

}
