/*
 * Centred loading indicator: once inflated, it adds the load_view layout in its centre and
 * animates a shape that rises from translateDistance to 0 while rotating, as an indicator image
 * widens. showAnimation and hideAnimation each build one AnimatorSet, keep it in animatorSet and
 * attach a listener, LoadingEndListener or LoadingCompleteListener respectively. Showing is
 * scheduled only through postShow: 900 ms after inflation and 200 ms after setVisibility(VISIBLE),
 * and the posted runnable starts only if the view is still visible. Any other visibility cancels
 * the running set and the pending runnable. Attributes are read only by the constructors that take
 * an AttributeSet.
 */
package com.obmelia.shanyingbao.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmelia.shanyingbao.R;

/**
 * 屏幕中部的loading view
 * 
 * @see ShapeLoadingView
 */
public class LoadingView extends FrameLayout
{

	private ImageView indicationView;
	ShapeLoadingView shapeView;
	private TextView promptView;

	private String loadingText;
	private int textAppearanceRes;

	/**
	 * Static, so every LoadingView shares one value; each onFinishInflate resets it to 54 dp.
	 */
	private static float translateDistance = 200;

	public float interpolatorFactor = 1.2f;

	public LoadingView(Context context)
	{
		super(context);
	}

	public LoadingView(Context context, AttributeSet attrs)
	{
		super(context, attrs, 0);
		readAttributes(context, attrs);
	}

	public LoadingView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		readAttributes(context, attrs);
	}

	private AnimatorSet animatorSet = null;
	/**
	 * Rechecks visibility because it may fire after the view has been hidden.
	 */
	private Runnable delayedRunnable = new Runnable()
	{

		@Override
		public void run()
		{
			if (getVisibility() == VISIBLE)
			{
				showAnimation();
			}
		}

	};

	private void postShow(final long delay)
	{
		// Nothing is scheduled while a set is running, and removing first keeps at most one
		// pending runnable, so repeated show requests do not stack.
		if (animatorSet == null || !animatorSet.isRunning())
		{
			removeCallbacks(delayedRunnable);
			if (delay > 0)
			{
				postDelayed(delayedRunnable, delay);
			} else
			{
				post(delayedRunnable);
			}
		}
	}

	private void readAttributes(Context context, AttributeSet attrs)
	{
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);

		loadingText = typedArray.getString(0);
		// -1 marks that no text appearance was given; onFinishInflate applies one only otherwise.
		textAppearanceRes = typedArray.getResourceId(1, -1);

		typedArray.recycle();
	}

	private void cancelAnimations()
	{
		if (animatorSet != null)
		{
			if (animatorSet.isRunning())
			{
				// Without its listeners the cancelled set starts no next animation.
				animatorSet.removeAllListeners();
				animatorSet.cancel();
			}
			// Dropped so that postShow no longer sees a set.
			animatorSet = null;
		}

		removeCallbacks(delayedRunnable);
	}

	public int dpToPx(float dps)
	{
		// Rounds to the nearest pixel: 54 dp at density 2.0 gives 108 + 0.5, which truncates to
		// 108.
		return (int) (getContext().getResources().getDisplayMetrics().density * dps + 0.5f);
	}

	public void showAnimation()
	{
		ObjectAnimator showShapeAnimation = ObjectAnimator.ofFloat(shapeView, "translationY", translateDistance, 0f);
		ObjectAnimator showIndicationAnimation = ObjectAnimator.ofFloat(indicationView, "scaleX", 0.2f, 1.0f);

		ObjectAnimator rotateShapeAnimator = null;

		// Circle and triangle rotate 180 degrees, the rectangle -120; a shape outside these three
		// cases would leave rotateShapeAnimator null and the setDuration below would throw.
		switch (shapeView.getShape())
		{
		case SHAPE_CIRCLE:
			rotateShapeAnimator = ObjectAnimator.ofFloat(shapeView, "rotation", 0f, 180f);
			break;
		case SHAPE_TRIANGLE:
			rotateShapeAnimator = ObjectAnimator.ofFloat(shapeView, "rotation", 0f, 180f);
			break;
		case SHAPE_RECT:
			rotateShapeAnimator = ObjectAnimator.ofFloat(shapeView, "rotation", 0f, -120f);
			break;
		}

		showShapeAnimation.setDuration(500);
		rotateShapeAnimator.setDuration(500);

		showShapeAnimation.setInterpolator(new DecelerateInterpolator(interpolatorFactor));
		rotateShapeAnimator.setInterpolator(new DecelerateInterpolator(interpolatorFactor));

		// Kept in animatorSet so that postShow and cancelAnimations can see it.
		AnimatorSet showAnimatorSet = animatorSet = new AnimatorSet();
		// Setting the duration on the set applies 500 ms to all three children, including the
		// indicator animator, which has none of its own.
		showAnimatorSet.setDuration(500);
		showAnimatorSet.playTogether(showShapeAnimation, rotateShapeAnimator, showIndicationAnimation);
		showAnimatorSet.addListener(new LoadingEndListener(this));
		showAnimatorSet.start();
	}

	public void hideAnimation()
	{
		ObjectAnimator hideViewAnimation = ObjectAnimator.ofFloat(shapeView, "translationY", 0f, translateDistance);
		ObjectAnimator hideIndicationAnimation = ObjectAnimator.ofFloat(indicationView, "scaleX", 1.0f, 0.2f);

		hideViewAnimation.setDuration(500);

		hideViewAnimation.setInterpolator(new AccelerateInterpolator(interpolatorFactor));

		AnimatorSet hideAnimatorSet = animatorSet = new AnimatorSet();
		hideAnimatorSet.setDuration(500);
		hideAnimatorSet.playTogether(hideViewAnimation, hideIndicationAnimation);
		hideAnimatorSet.addListener(new LoadingCompleteListener(this));
		hideAnimatorSet.start();
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		// Inflated without a parent, so the centred layout params are supplied in addView.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.load_view, null);

		translateDistance = dpToPx(54);

		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;

		shapeView = (ShapeLoadingView) view.findViewById(R.id.shapeLoadingView);
		indicationView = (ImageView) view.findViewById(R.id.indication);
		promptView = (TextView) view.findViewById(R.id.promptTV);
		if (textAppearanceRes != -1)
		{
			promptView.setTextAppearance(getContext(), textAppearanceRes);
		}
		// setLoadingText uses promptView, so it works only once onFinishInflate has looked it up.
		setLoadingText(loadingText);
		
		addView(view, params);

		postShow(900l);
	}

	public void setLoadingText(CharSequence indicationText)
	{
		// Empty or null text sets the prompt GONE, so it takes no space.
		if (TextUtils.isEmpty(indicationText))
		{
			promptView.setVisibility(GONE);
		} else
		{
			promptView.setVisibility(VISIBLE);
		}
		
		promptView.setText(indicationText);
	}

	@Override
	public void setVisibility(int visibility)
	{
		// The superclass call comes first so the posted runnable's visibility check sees the new
		// state.
		super.setVisibility(visibility);

		if (visibility == VISIBLE)
		{
			postShow(200l);
		} else
		{
			cancelAnimations();
		}
		
	}

}
