/*
 * Robolectric tests. The first wires RNPickerViewModule to a mocked bridge and UI manager, loads
 * three labels, and drags its view to check the shown text and the dispatched event. The second
 * uses the external bsdiff tool to make a patch and checks that PatchUtils rebuilds the target
 * file from it.
 */
package com.BrivaTro.ruyipin.recruiter;

import static android.view.MotionEvent.obtain;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.BrivaTro.ruyipin.recruiter.pickerView.*;
import com.BrivaTro.ruyipin.recruiter.uitls.*;
import com.facebook.react.bridge.*;
import com.facebook.react.uimanager.*;
import com.facebook.react.uimanager.events.*;
import java.nio.file.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void pickerShowsDraggedRowAndReportsItOnFinish() {
        ReactApplicationContext ctx = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        CatalystInstance instance = mock(CatalystInstance.class, RETURNS_DEEP_STUBS);
        ctx.initializeWithInstance(instance);
        UIManagerModule uiManager = mock(UIManagerModule.class, RETURNS_DEEP_STUBS);
        // Lookups of UIManagerModule through the instance get this mock, whose event dispatcher is
        // verified at the end.
        doReturn(uiManager).when(instance).getNativeModule(UIManagerModule.class);
        RNPickerViewModule manager = new RNPickerViewModule(ctx);
        PickerView view = manager.createView(new ThemedReactContext(ctx, ctx), null);
        view.setId(7);
        ReadableArray items = mock(ReadableArray.class, RETURNS_DEEP_STUBS);
        doReturn(3).when(items).size();
        when(items.getMap(anyInt()).getString("label")).thenReturn("a", "b", "c");
        manager.setData(view, items);
        // Action 0 is ACTION_DOWN at y=100.
        view.dispatchTouchEvent(obtain(0, 0, 0, 0, 100, 0));
        // Action 2 is a move to y=55: (100-55)/40=1, so index 1, "b".
        view.dispatchTouchEvent(obtain(0, 0, 2, 0, 55, 0));
        assertEquals("b", "" + view.getText());
        // Moving to y=-900 gives 1000/40=25, clamped to the last index, 2.
        view.dispatchTouchEvent(obtain(0, 0, 2, 0, -900, 0));
        // Action 1 is ACTION_UP.
        view.dispatchTouchEvent(obtain(0, 0, 1, 0, -900, 0));
        assertEquals("c", "" + view.getText());
        verify(uiManager.getEventDispatcher()).dispatchEvent(argThat(e -> e.getViewTag() == 7 && e.getEventName().equals("topSelect")));
    }

    @Test
    public void patchWritesTheNewFile() throws Exception {
        String apk = "target/new.apk";
        Files.deleteIfExists(Paths.get(apk));
        // Needs bsdiff on the PATH. It writes a patch that turns pom.xml into README.md.
        new ProcessBuilder("bsdiff", "pom.xml", "README.md", "target/patch").start().waitFor();
        assertFalse(Utils.isFileExit(null) || Utils.isFileExit(apk));
        // A return of 0 is what the test takes as success.
        assertEquals(0, PatchUtils.patch("pom.xml", apk, "target/patch"));
        assertTrue(Utils.isFileExit(apk));
        assertArrayEquals(Files.readAllBytes(Paths.get("README.md")), Files.readAllBytes(Paths.get(apk)));
    }
}
