/*
 * Event payload for a product activation: the four fields are kept both as final fields and as map
 * entries under ActivationStore's key names, so EventRepository receives them as a plain string
 * map. Null values are stored as they are, since HashMap allows them.
 */
package com.talnolio.ls.commons;

import java.util.HashMap;

@SuppressWarnings("serial")
final class ActivationMap extends HashMap<String, String> {
  final String firstName;
  final String lastName;
  final String email;
  final String company;
  ActivationMap(String firstName, String lastName, String email, String company) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.company = company;
    put(ActivationStore.FIRST_NAME, this.firstName);
    put(ActivationStore.LAST_NAME, this.lastName);
    put(ActivationStore.EMAIL, this.email);
    put(ActivationStore.COMPANY, this.company);
  }
}
