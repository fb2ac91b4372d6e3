// Stand-in for the Amazon IVS player's PlayerException: a playback error.
package com.amazonaws.ivs.player;

public class PlayerException extends Exception {
}
