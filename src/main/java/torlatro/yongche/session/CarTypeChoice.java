/*
 * Serializable holder for one chosen car type: its id, name and price.
 */
package torlatro.yongche.session;

import java.io.Serializable;

public class CarTypeChoice implements Serializable {
	public int carTypeId;

	public String carTypeName;

	public int price;
}
