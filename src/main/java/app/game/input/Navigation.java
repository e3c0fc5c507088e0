/*
 * Adds arrow-key focus navigation to a libGDX Stage over actors registered through
 * registerFocusable. moveFocus picks the nearest eligible actor in the pressed direction by
 * weighted distance. Ancestors implementing FocusListener get the step first, through
 * dispatchNavigation, and focus only moves when none of them handles it. Select keys turn into
 * press and release on the focused actor, touches move focus to the touched registered actor, and
 * Stage unfocus calls clear the tracked focus.
 */
package app.game.input;

import com.badlogic.gdx.math.Vector2;

import java.util.Iterator;

public class Navigation extends com.badlogic.gdx.scenes.scene2d.Stage {
	/**
	 * Reused buffer for converting touch positions, so touchDown allocates no vector.
	 */
	public final Vector2 touchCoords = new Vector2();
	/**
	 * Membership is checked by identity in isFocusable, so an actor must be registered before it
	 * can ever take focus.
	 */
	public com.badlogic.gdx.utils.Array<com.badlogic.gdx.scenes.scene2d.Actor> actors = new com.badlogic.gdx.utils.Array<com.badlogic.gdx.scenes.scene2d.Actor>();
	/**
	 * Set only when a select-key press was handled. It tells setFocus to cancel touch focus if
	 * focus leaves while the key is still down.
	 */
	public boolean keyFocusPressed;
	/**
	 * Null means nothing is focused, and moveFocus then does nothing.
	 */
	public com.badlogic.gdx.scenes.scene2d.Actor focusedActor;
	public boolean touchFocusEnabled = true;
	public boolean notifyFocusEvents = true;
	// Penalty applied to the offset across the direction of travel.
	public float axisWeight = 3.1f;

	public Navigation(com.badlogic.gdx.utils.viewport.Viewport viewport) {
		super(viewport);
	}

	public void registerFocusable(com.badlogic.gdx.scenes.scene2d.Actor actor) {
		this.actors.add(actor);
	}

	/**
	 * Returns a squared distance with the cross-axis offset scaled by axisWeight, so
	 * straight-ahead targets beat diagonal ones. Moving south from (0,0), a target at (10,-10)
	 * scores 31²+10²=1061, while one at (0,-20) scores 400 and wins, although its plain distance
	 * is larger.
	 */
	public float weightedDistance(Direction dir, Vector2 src, Vector2 trg) {
		float dx = trg.x - src.x;
		float dy = trg.y - src.y;
		if (dir == Direction.south || dir == Direction.north) {
			dx = dx * this.axisWeight;
		} else {
			dy = dy * this.axisWeight;
		}

		return dx * dx + dy * dy;
	}

	/**
	 * Walks from the focused actor up through its parents and offers the step to each
	 * FocusListener until one handles it. It returns false at the root. If the chosen candidate
	 * lies inside a listener, it returns false at once, without asking that listener or any outer
	 * ones.
	 */
	public boolean dispatchNavigation(Direction dir, com.badlogic.gdx.scenes.scene2d.Actor src) {
		boolean handled = false;
		for (com.badlogic.gdx.scenes.scene2d.Actor actor = this.focusedActor; !handled; actor = actor.getParent()) {
			if (actor == null) {
				return false;
			}

			if (actor instanceof FocusListener) {
				if (src != null) {
					com.badlogic.gdx.scenes.scene2d.Actor ancestor;
					// Empty-body loop that climbs from the candidate until it reaches this
					// listener or runs past the root.
					for (ancestor = src; ancestor != null && ancestor != actor; ancestor = ancestor.getParent()) {
					}

					// The candidate lies inside this listener, so the move stays within it.
					if (ancestor == actor) {
						return false;
					}
				}

				handled = ((FocusListener) actor).onNavigate(dir);
			}
		}

		return handled;
	}

	/**
	 * Fires only at registered, focusable actors whose centre is not covered. Stage coordinates
	 * are zero and the button is set to the pointer value.
	 */
	public boolean fireInputEvent(com.badlogic.gdx.scenes.scene2d.Actor actor, com.badlogic.gdx.scenes.scene2d.InputEvent.Type type, int pointer, com.badlogic.gdx.scenes.scene2d.Actor related) {
		if (actor != null && this.isFocusable(actor) && this.isCenterHit(actor)) {
			com.badlogic.gdx.scenes.scene2d.InputEvent event = com.badlogic.gdx.utils.Pools
						.obtain(com.badlogic.gdx.scenes.scene2d.InputEvent.class);
			event.setType(type);
			event.setStage(this);
			event.setRelatedActor(related);
			event.setPointer(pointer);
			event.setButton(pointer);
			event.setStageX(0);
			event.setStageY(0);
			actor.fire(event);
			boolean handled = event.isHandled();
			// The pooled event is read before being freed, because the pool may reset and reuse
			// it.
			com.badlogic.gdx.utils.Pools.free(event);
			return handled;
		} else {
			return false;
		}
	}

	/**
	 * An actor qualifies only if it is registered, visible, on this stage, and either touchable or
	 * Pressable. Pressable actors can be focused even when untouchable.
	 */
	public boolean isFocusable(com.badlogic.gdx.scenes.scene2d.Actor actor) {
		if (!this.actors.contains(actor, true)) {
			return false;
		}

		if (!actor.isVisible()) {
			return false;
		}

		if (!actor.isTouchable() && !(actor instanceof Pressable)) {
			return false;
		}

		return actor.getStage() == this;
	}

	/**
	 * Hit-tests the actor's centre in stage coordinates with only touchable actors counted. An
	 * actor covered by another, or one that is itself untouchable, fails.
	 */
	public boolean isCenterHit(com.badlogic.gdx.scenes.scene2d.Actor actor) {
		Vector2 pos = new Vector2(actor.getWidth() / 2, actor.getHeight() / 2);
		pos = actor.localToStageCoordinates(pos);
		com.badlogic.gdx.scenes.scene2d.Actor hit = this.hit(pos.x, pos.y, true);
		return hit != null && hit.isDescendantOf(actor);
	}

	/**
	 * Compares the bottom-left and top-right corners with the stage size, so a partly visible
	 * actor still counts as on screen.
	 */
	public boolean isOnScreen(com.badlogic.gdx.scenes.scene2d.Actor actor) {
		Vector2 bl = new Vector2(0, 0);
		Vector2 tr = new Vector2(actor.getWidth(), actor.getHeight());
		bl = actor.localToStageCoordinates(bl);
		tr = actor.localToStageCoordinates(tr);
		return !(bl.x > this.getWidth()) && !(bl.y > this.getHeight()) && !(tr.x < 0)
					&& !(tr.y < 0);
	}

	public boolean moveFocus(Direction dir) {
		com.badlogic.gdx.scenes.scene2d.Actor src = this.focusedActor;
		if (src == null) {
			return false;
		}

		Direction south = Direction.south;
		Direction north = Direction.north;
		Direction west = Direction.west;
		Direction east = Direction.east;
		// Source point: the edge of the focused actor facing the direction of travel.
		Vector2 srcPos = new Vector2();
		// For example, moving east puts the source at the right edge, halfway up: (width,
		// height/2).
		srcPos.x = dir == east ? this.focusedActor.getWidth()
					: dir == west ? 0 : this.focusedActor.getWidth() / 2;
		srcPos.y = dir == north ? this.focusedActor.getHeight()
					: dir == south ? 0 : this.focusedActor.getHeight() / 2;
		srcPos = this.focusedActor.localToStageCoordinates(srcPos);
		com.badlogic.gdx.scenes.scene2d.Actor closest = null;
		float minDist = Float.MAX_VALUE;

		for (int i = 0; i < this.actors.size; ++i) {
			com.badlogic.gdx.scenes.scene2d.Actor curr = this.actors.get(i);
			if (curr != this.focusedActor && this.isFocusable(curr) && this.isOnScreen(curr)) {
				// Target point: the candidate's edge facing back towards the source.
				Vector2 trg = new Vector2();
				trg.x = dir == west ? curr.getWidth() : dir == east ? 0 : curr.getWidth() / 2;
				trg.y = dir == south ? curr.getHeight()
							: dir == north ? 0 : curr.getHeight() / 2;
				trg = curr.localToStageCoordinates(trg);
				// A candidate level with the source point still counts as ahead, because of the
				// inclusive comparisons. Y grows upward, so north means a larger y.
				boolean ahead = dir == south && trg.y <= srcPos.y
							|| dir == north && trg.y >= srcPos.y || dir == west && trg.x <= srcPos.x
							|| dir == east && trg.x >= srcPos.x;
				if (ahead && this.isCenterHit(curr)) {
					float d = this.weightedDistance(dir, srcPos, trg);
					if (d < minDist) {
						minDist = d;
						closest = curr;
					}
				}
			}
		}

		// Listeners are consulted even when no candidate was found. Focus moves only if no
		// listener handled the step and a candidate exists.
		boolean handled = this.dispatchNavigation(dir, closest);
		return !handled && closest != null ? this.setFocus(closest) : handled;
	}

	/**
	 * With a null actor no enter event fires, and keyboard and scroll focus are cleared.
	 */
	public void onFocusChanged(com.badlogic.gdx.scenes.scene2d.Actor actor, com.badlogic.gdx.scenes.scene2d.Actor src) {
		if (this.notifyFocusEvents) {
			this.fireInputEvent(actor, com.badlogic.gdx.scenes.scene2d.InputEvent.Type.enter, -1, src);
		}

		this.setKeyboardFocus(actor);
		this.setScrollFocus(actor);
	}

	/**
	 * Returns true for the already-focused actor and for null, which clears focus. It returns
	 * false for an unfocusable actor and leaves focus unchanged.
	 */
	public boolean setFocus(com.badlogic.gdx.scenes.scene2d.Actor actor) {
		if (this.focusedActor == actor) {
			return true;
		}

		if (actor != null && !this.isFocusable(actor)) {
			return false;
		}

		com.badlogic.gdx.scenes.scene2d.Actor src = this.focusedActor;
		if (this.focusedActor != null) {
			this.focusedActor = null;
			if (this.keyFocusPressed) {
				this.cancelTouchFocus();
				this.keyFocusPressed = false;
			}

			if (this.notifyFocusEvents) {
				// The exit event names the incoming actor as related.
				this.fireInputEvent(src, com.badlogic.gdx.scenes.scene2d.InputEvent.Type.exit, -1, actor);
			}
		}

		// If an exit handler set focus again re-entrantly, focusedActor is no longer null and that
		// choice is kept.
		if (this.focusedActor == null) {
			this.focusedActor = actor;
			this.onFocusChanged(actor, src);
		}

		return true;
	}

	/**
	 * Pressable actors handle press and release themselves. Other actors get a synthetic touchDown
	 * or touchUp on pointer 0, subject to the checks in fireInputEvent.
	 */
	public boolean dispatchPress(boolean press, com.badlogic.gdx.scenes.scene2d.Actor actor) {
		if (actor instanceof Pressable && press) {
			return ((Pressable) actor).press();
		} else if (actor instanceof Pressable) {
			return ((Pressable) actor).release();
		} else {
			com.badlogic.gdx.scenes.scene2d.InputEvent.Type type = press
						? com.badlogic.gdx.scenes.scene2d.InputEvent.Type.touchDown
						: com.badlogic.gdx.scenes.scene2d.InputEvent.Type.touchUp;
			return this.fireInputEvent(actor, type, 0, null);
		}
	}

	@Override
	public boolean keyDown(int keyCode) {
		boolean handled = false;
		if (keyCode == com.badlogic.gdx.Input.Keys.DOWN) {
			handled = this.moveFocus(Direction.south);
		} else if (keyCode == com.badlogic.gdx.Input.Keys.UP) {
			handled = this.moveFocus(Direction.north);
		} else if (keyCode == com.badlogic.gdx.Input.Keys.LEFT) {
			handled = this.moveFocus(Direction.west);
		} else if (keyCode == com.badlogic.gdx.Input.Keys.RIGHT) {
			handled = this.moveFocus(Direction.east);
		} else if (this.isSelectKey(keyCode)) {
			handled = this.dispatchPress(true, this.focusedActor);
			this.keyFocusPressed = handled;
		}

		return !handled ? super.keyDown(keyCode) : handled;
	}

	@Override
	public boolean keyUp(int keyCode) {
		boolean handled = false;
		if (this.isSelectKey(keyCode)) {
			// Cleared before the release is sent, so setFocus triggered during release will not
			// cancel touch focus.
			this.keyFocusPressed = false;
			handled = this.dispatchPress(false, this.focusedActor);
		}

		return !handled ? super.keyUp(keyCode) : handled;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		if (this.touchFocusEnabled) {
			this.touchCoords.set(x, y);
			this.screenToStageCoordinates(this.touchCoords);
			com.badlogic.gdx.scenes.scene2d.Actor actor = this.hit(this.touchCoords.x,
						this.touchCoords.y, true);
			if (actor != null) {
				if (this.isFocusable(actor)) {
					this.setFocus(actor);
				} else {
					Iterator iterator = this.actors.iterator();

					while (true) {
						if (!iterator.hasNext()) {
							break;
						}

						com.badlogic.gdx.scenes.scene2d.Actor other = (com.badlogic.gdx.scenes.scene2d.Actor) iterator.next();
						if (actor.isDescendantOf(other)) {
							this.setFocus(other);
						}
					}
				}
			}
		}

		return super.touchDown(x, y, pointer, button);
	}

	@Override
	public void unfocus(com.badlogic.gdx.scenes.scene2d.Actor actor) {
		super.unfocus(actor);
		if (actor == this.focusedActor) {
			this.setFocus(null);
		}
	}

	@Override
	public void unfocusAll() {
		super.unfocusAll();
		this.setFocus(null);
	}

	/**
	 * DPAD_CENTER and ENTER act as select.
	 */
	public boolean isSelectKey(int keyCode) {
		return keyCode == com.badlogic.gdx.Input.Keys.DPAD_CENTER || keyCode == com.badlogic.gdx.Input.Keys.ENTER;
	}

	/**
	 * North and south map to UP and DOWN, west and east to LEFT and RIGHT.
	 */
	public enum Direction {
		west,
		north,
		east,
		south
	}
}
