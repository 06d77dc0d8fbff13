package torlatro.yongche.ui.home;

public class PassengerHomeFragmentFactory extends m.a.a.a.c_2 {

    /**
     * Always builds the PassengerHomeFragment_ subclass and attaches the arguments before
     * returning it.
     */
    public PassengerHomeFragment a() {
        PassengerHomeFragment_ fragment_ = new PassengerHomeFragment_();
        fragment_.setArguments(a);
        return fragment_;
    }
}
