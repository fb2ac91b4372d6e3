package com.ralnetra.kidsmessenger.student.socialmedia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/** Every layout in src/main/res/layout inflates in a themed screen with the views its users look up. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.view."};

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private Activity screen;

    @Before
    public void setUp() {
        Ui.device();
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Each layout the mapper maps binds through DataBindingUtil with every view of its binding set. */
    @Test
    public void boundLayoutsFillEveryViewOfTheirBinding() throws Exception {
        List<String> fails = new ArrayList<>();
        for (File file : layouts()) {
            String name = name(file);
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(screen),
                        R.layout.class.getField(name).getInt(null), new FrameLayout(screen), false);
                for (Field f : binding.getClass().getFields()) {
                    boolean view = View.class.isAssignableFrom(f.getType())
                            || ViewDataBinding.class.isAssignableFrom(f.getType());
                    if (view && Modifier.isFinal(f.getModifiers()) && f.get(binding) == null) {
                        fails.add(name + ": " + f.getName() + " is null");
                    }
                }
            } catch (Throwable t) {
                fails.add(name + ": " + t);
            }
        }
        assertEquals(String.join("\n", fails), 0, fails.size());
    }

    /** Each layout inflated directly holds every view it declares, of the declared class. */
    @Test
    public void directLayoutsHoldTheirDeclaredViews() throws Exception {
        List<String> fails = new ArrayList<>();
        for (File file : layouts()) {
            String name = name(file);
            if (mapper.getLayoutId("layout/" + name + "_0") != 0) {
                continue;
            }
            try {
                Element top = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
                ViewGroup parent = new FrameLayout(screen);
                boolean merge = top.getTagName().equals("merge");
                View root = LayoutInflater.from(screen).inflate(R.layout.class.getField(name).getInt(null), parent, merge);
                NodeList all = top.getOwnerDocument().getElementsByTagName("*");
                for (int i = 0; i < all.getLength(); i++) {
                    Element e = (Element) all.item(i);
                    String id = e.getAttribute("android:id");
                    if (!id.startsWith("@+id/")) {
                        continue;
                    }
                    id = id.substring(5);
                    View v = root.findViewById(R.id.class.getField(id).getInt(null));
                    Class<?> type = declared(e);
                    if (v == null || type != null && !type.isInstance(v)) {
                        fails.add(name + ": " + id + " is " + v + ", declared " + e.getTagName());
                    }
                }
            } catch (Throwable t) {
                fails.add(name + ": " + t);
            }
        }
        assertEquals(String.join("\n", fails), 0, fails.size());
    }

    private static List<File> layouts() {
        File[] files = new File("src/main/res/layout").listFiles((d, n) -> n.endsWith(".xml"));
        Arrays.sort(files);
        return Arrays.asList(files);
    }

    private static String name(File file) {
        return file.getName().substring(0, file.getName().length() - 4);
    }

    // The class an element names, as the inflater resolves it; null where the tag names none (include).
    private static Class<?> declared(Element e) throws ClassNotFoundException {
        String tag = e.getTagName().equals("view") ? e.getAttribute("class") : e.getTagName();
        if (tag.contains(".")) {
            return Class.forName(tag);
        }
        for (String prefix : PREFIXES) {
            try {
                return Class.forName(prefix + tag);
            } catch (ClassNotFoundException ignored) {
                // the next package
            }
        }
        return null;
    }
}
