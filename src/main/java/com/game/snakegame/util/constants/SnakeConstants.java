/*
 * Fixed constants for a 15-by-25 cell grid and its cell size.
 */
package com.game.snakegame.util.constants;

public interface SnakeConstants
{
    int CELLS_HORIZONTAL = 15;
    int CELLS_VERTICAL = 25;

    /**
     * With the counts above, the grid spans 15*32=480 by 25*32=800 units.
     */
    int CELL_WIDTH = 32;
    int CELL_HEIGHT = 32;
}
