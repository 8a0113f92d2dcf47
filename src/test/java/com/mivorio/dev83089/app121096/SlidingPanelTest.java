/*
 * Checks how SlidingPanel fills its private duration field from attributes, and that its
 * SavedState comes back from a parcel through CREATOR with its value intact.
 */
package com.mivorio.dev83089.app121096;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.util.AttributeSet;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

	/**
	 * Reads the private field by reflection from a new panel, so renaming the field fails the test
	 * with NoSuchFieldException.
	 */
	private static int duration(final AttributeSet attrs) throws Exception {
		final Field field = SlidingPanel.class.getDeclaredField("duration");
		field.setAccessible(true);
		return field.getInt(new SlidingPanel(RuntimeEnvironment.getApplication(), attrs));
	}

	@Test
	public void durationComesFromTheAttributeElse300() throws Exception {
		assertEquals(500, duration(Robolectric.buildAttributeSet().addAttribute(R.attr.duration, "500").build()));
		assertEquals(300, duration(Robolectric.buildAttributeSet().build()));
	}

	@Test
	public void savedStateComesBackThroughItsCreator() {
		// An empty parcel gives an empty state, as a panel that never saved anything.
		final SlidingPanel.SavedState state = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(Parcel.obtain());
		state.savedValue = 42;

		final Parcel parcel = Parcel.obtain();
		state.writeToParcel(parcel, 0);
		// Rewinds the parcel so createFromParcel reads from where writeToParcel started; otherwise
		// the read would begin past the written data.
		parcel.setDataPosition(0);
		final SlidingPanel.SavedState restored = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel);
		assertEquals(42, restored.savedValue);
	}

}
