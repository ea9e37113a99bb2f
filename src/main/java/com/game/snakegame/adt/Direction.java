/*
 * The four headings that Snake.move turns into one-cell steps.
 */
package com.game.snakegame.adt;

public enum Direction {
	UP, DOWN, LEFT, RIGHT
}
