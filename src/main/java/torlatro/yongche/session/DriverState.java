/*
 * Holds the driver's order status parsed from JSON. More than one active order marks the driver as
 * ordering, and the single current order is parsed only when that is not the case.
 */
package torlatro.yongche.session;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.model.Order;
import torlatro.yongche.parser.CarpoolOrderParser;

public class DriverState {
	private int activeCount;
	private boolean ordering;
	private boolean hasPayOrder;
	private Order currentOrder;
	public void setActiveCount(int count){
		activeCount= count;
	}
	
	public void parseJson(JSONObject json) throws JSONException{
		// active_cnt is required, and have_pay_order is optional and true only when it equals 1.
		// With active_cnt 0 or 1 the order object is required and parsed. With 2 or more, ordering
		// is true and currentOrder keeps its previous value.
		setActiveCount(json.getInt("active_cnt"));
		setHasPayOrder(json.optInt("have_pay_order")==1);
		setOrdering(getActiveCount()>1);
		if(!isOrdering()){
			Order o = CarpoolOrderParser.parseOrder(json.getJSONObject("order"));
			setCurrentOrder(o);
		}
	}

	public void setCurrentOrder(Order o) {
		currentOrder = o;	
	}

	public void setOrdering(boolean b) {
		ordering=b;	
	}

	public boolean isOrdering() {
		return ordering;
	}



	public void setHasPayOrder(boolean b) {
		hasPayOrder=b;
	}

	public boolean isHasPayOrder() {
		return hasPayOrder;
	}

	public Order getCurrentOrder() {
		return currentOrder;
	}

	public int getActiveCount() {
		return activeCount;
	}
	@Override
	public boolean equals(Object o){
		if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DriverState that = (DriverState) o;

       
        // Two ordering states are equal whatever their orders; otherwise equality rests on
        // currentOrder alone, and activeCount and hasPayOrder never count.
        if (ordering == false || that.ordering ==false) {
        	if (currentOrder == null ? that.currentOrder != null : !currentOrder.equals(that.currentOrder)) return false;
		}

        return true;
	}
}
