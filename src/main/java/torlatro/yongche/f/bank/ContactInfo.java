/*
 * Serializable holder of a contact's name, number and note strings, read and written through plain
 * accessors that store values as given.
 */
package torlatro.yongche.f.bank;

import java.io.Serializable;

public class ContactInfo implements Serializable{
	
	String name;
	
	String number;
	
	String note;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
