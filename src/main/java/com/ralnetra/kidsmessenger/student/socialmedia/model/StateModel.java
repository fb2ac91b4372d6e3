package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.io.Serializable;

/**
 * The state part of a BaseGenericModel answer; no field of it is read by the app.
 */
public class StateModel implements Serializable {
}
