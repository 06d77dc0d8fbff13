package torlatro.yongche.f.bank;

import torlatro.yongche.model.Order;

/**
 * Class {@link GenderHolder} to hold an {@link Order}.
 *
 */
public class GenderHolder {
    /**
     * Starts null until setGender is called. The Order is stored by reference.
     */
    Order gender;
    
    public Order getGender() {
        return gender;
    }
    
    public void setGender(Order gender) {
        this.gender = gender;
    }
}
