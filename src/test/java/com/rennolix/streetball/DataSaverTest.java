/*
 * Checks DataSaver on Robolectric's app context. Puts are stored only on save, and a new instance
 * on the same area reads what an earlier one saved. Missing keys read as 0, null, 0f and false
 * unless a default is given. Opening with the clear flag empties the area at once.
 */
package com.rennolix.streetball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataSaverTest {

	final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void putsAreHeldUntilSave() {
		DataSaver dataSaver = new DataSaver(context, "area", false);
		dataSaver.putInt("i", 7);
		dataSaver.putString("s", "text");
		// A second instance on the same area still reads 0, so the put of 7 has not yet reached
		// storage.
		assertEquals(0, new DataSaver(context, "area", false).getInt("i"));
		assertTrue(dataSaver.save());
		DataSaver reread = new DataSaver(context, "area", false);
		assertEquals(7, reread.getInt("i"));
		assertEquals("text", reread.getString("s"));
	}

	@Test
	public void theAreaOpensOnTargetsThatRefuseWorldReadableFiles() {
		// Raises the target to N, where Android refuses world-readable shared files, so opening
		// and saving must still succeed there.
		context.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		DataSaver dataSaver = new DataSaver(context, "area", false);
		dataSaver.putInt("i", 7);
		assertTrue(dataSaver.save());
	}

	@Test
	public void missingKeysReadAsDefaults() {
		DataSaver dataSaver = new DataSaver(context, "area", false);
		assertEquals(0, dataSaver.getInt("none"));
		assertNull(dataSaver.getString("none"));
		assertEquals(0f, dataSaver.getFloat("none"), 0f);
		assertFalse(dataSaver.getBoolean("none"));
		assertTrue(dataSaver.getBoolean("none", true));
	}

	@Test
	public void clearSaveAreaOnLoadErasesBeforeAnyRead() {
		DataSaver dataSaver = new DataSaver(context, "area", false);
		dataSaver.putFloat("f", 1.5f);
		dataSaver.putBoolean("b", true);
		dataSaver.save();
		DataSaver cleared = new DataSaver(context, "area", true);
		assertTrue(cleared.getAll().isEmpty());
		// The clear reached storage as well, since an instance opened without the flag also finds
		// nothing.
		assertTrue(new DataSaver(context, "area", false).getAll().isEmpty());
	}
}
