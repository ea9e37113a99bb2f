package com.game.snakegame.adt;

/** Thrown when the snake's head would leave the board or lands on its own tail. */
public class SnakeSuicideException extends Exception {
	/**
	 * Exceptions are serializable, hence the fixed version id.
	 */
	private static final long serialVersionUID = 1L;
}
