/*
 * Realm-managed record holding one field's stored value, identified by three id parts plus a field
 * name. Extending RealmObject lets Realm keep instances as database rows. fType is a plain int and
 * fValue a string, so values must be converted to those forms before being set.
 */
package com.lanravio.model;

import io.realm.RealmObject;

public class DataFieldStorageModel extends RealmObject{

	private String priId;
	private String secId;
	private String terId;
	private String fName;
	private int fType;
	private String fValue;

	public String getPriId() {
		return priId;
	}

	public String getSecId() {
		return secId;
	}

	public String getTerId() {
		return terId;
	}

	public String getfName() {
		return fName;
	}

	public int getfType() {
		return fType;
	}

	public String getfValue() {
		return fValue;
	}

	public void setPriId(String priId) {
		this.priId = priId;
	}

	public void setSecId(String secId) {
		this.secId = secId;
	}

	public void setTerId(String terId) {
		this.terId = terId;
	}

	public void setfName(String fName) {
		this.fName = fName;
	}

	public void setfType(int fType) {
		this.fType = fType;
	}

	public void setfValue(String fValue) {
		this.fValue = fValue;
	}

}
