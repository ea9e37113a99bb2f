// Stand-in for AndEngine's GLES1 API: the scene that sits on the camera, above the game.
package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
