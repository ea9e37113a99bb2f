/*
 * Checks Snake and ShakeCamera in plain JUnit without an activity: the board edges, how the tail
 * follows and grows, running into the tail, and the camera's return after shakes.
 */
package com.game.snakegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.game.snakegame.adt.Direction;
import com.game.snakegame.adt.SnakeSuicideException;
import com.game.snakegame.entity.Snake;
import com.game.snakegame.util.constants.SnakeConstants;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;

/** The rules the game rests on: the snake's moves and growth, and the camera's shake. */
public class SnakeTest {

	private static Snake snake(final Direction pDirection, final int pCellX, final int pCellY) {
		return new Snake(pDirection, pCellX, pCellY, new TiledTextureRegion(null, 0, 0, 96, 32, 3, 1),
				new TextureRegion(null, 0, 40, 32, 32));
	}

	private static void assertSuicide(final Snake pSnake) {
		try {
			// The AssertionError from fail escapes the catch, so a move that returns fails the
			// test.
			pSnake.move();
			fail("the move should end the game");
		} catch (final SnakeSuicideException e) {
			// expected
		}
	}

	@Test
	public void movingOffAnyEdgeEndsTheGameAndLeavesTheHeadInPlace() {
		// Each case starts on an edge cell facing out, treating x 14 and y 24 as the last column
		// and row.
		for (final Object[] edge : new Object[][] { { Direction.UP, 3, 0 }, { Direction.DOWN, 3, 24 },
				{ Direction.LEFT, 0, 3 }, { Direction.RIGHT, 14, 3 } }) {
			final Snake snake = snake((Direction) edge[0], (Integer) edge[1], (Integer) edge[2]);
			assertSuicide(snake);
			assertEquals(edge[1], snake.getHead().getCellX());
			assertEquals(edge[2], snake.getHead().getCellY());
		}
	}

	@Test
	public void tailPartsFollowTheHeadAndGrowthAddsOneAtTheEnd() throws SnakeSuicideException {
		final Snake snake = snake(Direction.RIGHT, 5, 5);
		snake.grow();
		snake.move();
		snake.grow();
		assertEquals(2, snake.getTailLength());
		snake.setDirection(Direction.DOWN);
		// Head 6,5 has parts on 5,5 and 5,5; moving down puts the head on 6,6, part 0 on 6,5 and
		// part 1 on 5,5.
		snake.move();
		assertEquals(6, snake.getHead().getCellX());
		assertEquals(6, snake.getHead().getCellY());
		assertEquals(6, snake.getSnakeBody(0).getCellX());
		assertEquals(5, snake.getSnakeBody(0).getCellY());
		assertEquals(5, snake.getSnakeBody(1).getCellX());
		assertEquals(6 * SnakeConstants.CELL_HEIGHT, snake.getHead().getY(), 0);
	}

	@Test
	public void movingIntoTheTailEndsTheGame() throws SnakeSuicideException {
		final Snake snake = snake(Direction.RIGHT, 5, 5);
		for (int i = 0; i < 4; i++) {
			snake.grow();
			snake.move();
		}
		snake.setDirection(Direction.DOWN);
		// Four grow-and-move steps leave the head on 9,5 and the parts on 8,5 to 5,5; down, left,
		// then up lands the head on 8,5 just as the last part arrives there.
		snake.move();
		snake.setDirection(Direction.LEFT);
		snake.move();
		snake.setDirection(Direction.UP);
		assertSuicide(snake);
	}

	@Test
	public void theCameraIsBackInPlaceAfterAShakeEvenWhenShakenAgain() {
		final ShakeCamera camera = new ShakeCamera(0, 0, 480, 800);
		camera.shake(0.5f, 6);
		boolean moved = false;
		for (int frame = 0; frame < 10; frame++) {
			camera.onUpdate(0.02f);
			moved |= camera.getCenterX() != 240 || camera.getCenterY() != 400;
			// Ten frames of 0.02 s stay inside the 0.5 s shake, and each stays within 6 of the
			// rest centre 240,400.
			assertTrue(Math.abs(camera.getCenterX() - 240) <= 6 && Math.abs(camera.getCenterY() - 400) <= 6);
		}
		assertTrue(moved);
		camera.shake(0.5f, 6);
		// The second shake starts mid-shake, so the rest stays 240,400; 0.6 s passes its 0.5 s,
		// and the centre snaps back.
		camera.onUpdate(0.6f);
		assertEquals(240, camera.getCenterX(), 0);
		assertEquals(400, camera.getCenterY(), 0);
	}
}
