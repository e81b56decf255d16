// Stand-in for the animation library the app uses: a translate or alpha animation run on a view,
// which raises <prefix>_animationend once when it ends. The end is a message posted on BA.handler
// for the duration, not an AnimationListener: a listener does not keep to the clock where views are
// not drawn as on a phone (under Robolectric it ends at once).
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

import java.util.WeakHashMap;

public class AnimationPlusWrapper {
	/** The animation each view runs until its end is raised or it is stopped. */
	private static final WeakHashMap<View, Animation> running = new WeakHashMap<View, Animation>();
	private BA ba;
	private String event;
	private float[] translate;
	private float[] alpha;
	private Interpolator interpolator;
	private boolean persistAfter;
	private long duration;

	/** Moves the view from (fromDX, fromDY) to (toDX, toDY), in pixels from its place. */
	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		init(ba, eventName);
		translate = new float[] { fromDX, fromDY, toDX, toDY };
	}

	public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
		init(ba, eventName);
		alpha = new float[] { fromAlpha, toAlpha };
	}

	private void init(BA ba, String eventName) {
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul) + "_animationend";
		translate = null;
		alpha = null;
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	/** 0 accelerate, 1 accelerate-decelerate, 2 anticipate, 3 anticipate-overshoot, 4 bounce, 5 decelerate, 6 linear, 7 overshoot. */
	public void SetInterpolator(int type) {
		interpolator = new Interpolator[] { new AccelerateInterpolator(), new AccelerateDecelerateInterpolator(),
				new AnticipateInterpolator(), new AnticipateOvershootInterpolator(), new BounceInterpolator(),
				new DecelerateInterpolator(), new LinearInterpolator(), new OvershootInterpolator() }[type];
	}

	public void setPersistAfter(boolean persistAfter) {
		this.persistAfter = persistAfter;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void Start(final View view) {
		final Animation a = translate != null
				? new TranslateAnimation(translate[0], translate[2], translate[1], translate[3])
				: new AlphaAnimation(alpha[0], alpha[1]);
		a.setDuration(duration);
		a.setFillAfter(persistAfter);
		if (interpolator != null)
			a.setInterpolator(interpolator);
		final BA target = ba;
		final String endEvent = event;
		running.put(view, a);
		view.startAnimation(a);
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (running.get(view) != a)
					return;
				running.remove(view);
				target.raiseEvent(AnimationPlusWrapper.this, endEvent);
			}
		}, duration);
	}

	/** Ends the view's animation. */
	public static void Stop(View view) {
		// Removing the entry keeps the posted message from raising _animationend, so a stopped
		// animation never raises it; with an Android AnimationListener, clearAnimation still
		// reports the end of an animation that had begun.
		running.remove(view);
		view.clearAnimation();
	}
}
