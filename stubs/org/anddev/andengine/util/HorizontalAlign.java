// Stand-in for AndEngine's GLES1 API.
package org.anddev.andengine.util;

public enum HorizontalAlign {
	/**
	 * Has no RIGHT, which AndEngine's enum also has.
	 */
	LEFT, CENTER
}
