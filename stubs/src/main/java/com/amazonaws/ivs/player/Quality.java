// Stand-in for the Amazon IVS player's Quality: a rendition of the stream.
package com.amazonaws.ivs.player;

public class Quality {
}
