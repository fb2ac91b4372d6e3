// Stand-in for the Amazon IVS player's Cue: timed metadata in a stream, of which there is none.
package com.amazonaws.ivs.player;

public class Cue {
}
