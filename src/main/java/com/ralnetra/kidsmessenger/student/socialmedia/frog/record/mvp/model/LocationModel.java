/*
 * Implements the location contract's model with no members or behavior.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.LocationContract;

public class LocationModel implements LocationContract.Model {
}
