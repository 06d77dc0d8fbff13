package torlatro.yongche.ui.home;

public class NewDriverHomeFragmentFactory extends m.a.a.a.c_2 {

    /**
     * Always builds the NewDriverHomeFragment_ subclass and attaches the arguments before
     * returning it.
     */
    public NewDriverHomeFragment a() {
        NewDriverHomeFragment_ fragment_ = new NewDriverHomeFragment_();
        fragment_.setArguments(a);
        return fragment_;
    }
}
