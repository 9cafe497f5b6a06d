// Stand-in for the maker's engine map (not rebuilt): the battle field that turrets and bullets are handed.
package com.brivavan.engine.map.perspective;

public class PMap {
}
