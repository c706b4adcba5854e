/* Stand-in for com.facebook.model.GraphUser of the Facebook SDK 3 for Android (not served by any registry): the user fields the app reads. */
package com.facebook.model;

public interface GraphUser extends GraphObject {

	String getId();

	String getFirstName();

	String getLastName();
}
