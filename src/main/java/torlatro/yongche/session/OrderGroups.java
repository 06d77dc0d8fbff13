/*
 * Pairs a titled item list with a history list. getHistory returns a fresh empty list when history
 * was never set, so anything added to that result is lost. setHistory clears its own list and
 * copies the given elements in, with null just emptying it. setItems keeps the caller's list
 * itself.
 */
package torlatro.yongche.session;

import java.util.ArrayList;
import java.util.List;

public class OrderGroups {

	private String title;

	List items;

	public List getItems() {
		return items;
	}

	public void setTitle(String title) {
		this.title=title;	
	}

	public void setItems(List items) {
		this.items=items;	
	}

	List history;

	public List getHistory() {
		return history==null? new ArrayList() : history;
	}


	public void setHistory(List history) {
		if(this.history==null){
			this.history = new ArrayList();
		}
		this.history.clear();
		if(history!=null){
			this.history.addAll(history);
		}
	}
}
