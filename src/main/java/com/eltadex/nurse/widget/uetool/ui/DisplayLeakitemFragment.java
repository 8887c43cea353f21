/*
 * Opens the heap dump named by the page argument and finds the KeyedWeakReference whose key equals
 * the dump's file name. It shows the shortest reference path from a GC root to that reference's
 * referent as expandable rows. setLister must run before loadData, since it turns the argument
 * into resultFile. loadData shows a loading dialog and runs checkForLeak on a new thread; each
 * trace found is posted to the main thread for comMethod, and the dialog dismissal is always
 * posted last. buildLeakTrace and buildLeakElement turn the path's node chain into
 * LeakTraceElement rows, and describeFields lists each holder's values.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.leakcanary.KeyedWeakReference;
import com.eltadex.nurse.widget.leakcanary.LeakReference;
import com.eltadex.nurse.widget.leakcanary.LeakTraceElement;
import com.eltadex.nurse.widget.leakcanary.analyzer.DisplayLeakConnectorView;
import com.eltadex.nurse.widget.leakcanary.analyzer.HahaHelper;
import com.eltadex.nurse.widget.leakcanary.analyzer.LeakNode;
import com.eltadex.nurse.widget.leakcanary.analyzer.LeakTrace;
import com.eltadex.nurse.widget.leakcanary.analyzer.MemoryMappedFileBuffer;
import com.eltadex.nurse.widget.leakcanary.analyzer.ShortestPathFinder;
import com.eltadex.nurse.widget.leakcanary.analyzer.SquigglySpan;
import com.squareup.haha.perflib.ArrayInstance;
import com.squareup.haha.perflib.ClassInstance;
import com.squareup.haha.perflib.ClassObj;
import com.squareup.haha.perflib.Field;
import com.squareup.haha.perflib.HprofParser;
import com.squareup.haha.perflib.Instance;
import com.squareup.haha.perflib.RootObj;
import com.squareup.haha.perflib.Snapshot;
import com.squareup.haha.perflib.Type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DisplayLeakitemFragment extends ListPage<LeakTraceElement> {

    public DisplayLeakitemFragment(Context context) {
        super(context);
    }


    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget,true,false);

    }


    @Override
    protected MyBaseRvAdapter<LeakTraceElement> loadAdapter() {
        recyclerView.setBackgroundColor(0xff000000);
        // Deletes the dump and closes the page after confirmation. The result of File.delete is
        // not checked, so the page closes either way.
        getEmptyAct().setRightText("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelp.getMessageDialog(ctx, "确定删除?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resultFile.delete();
                        finishPager(ctx);
                    }
                });
            }
        });
        return new MyBaseRvAdapter<LeakTraceElement>(ctx, R.layout.leak_canary_ref_row) {
            @Override
            protected void loadView(MyBaseVHolder holder, final LeakTraceElement myBean, int pos) {
                // Only the first row shows the dump's full path above its title. Every other row
                // hides that view explicitly, because the recycler reuses rows.
                if (pos == 0) {
                    holder.setVisible(R.id.leak_canary_row_text,true);
                    holder.setText(R.id.leak_canary_row_text,resultFile.getAbsolutePath());
                } else {
                    holder.setVisible(R.id.leak_canary_row_text,false);
                }

                TextView textView = holder.getView(R.id.leak_canary_row_title);
                DisplayLeakConnectorView leak_canary_row_connector
                        = holder.getView(R.id.leak_canary_row_connector);
                TextView leak_canary_row_more = holder.getView(R.id.leak_canary_row_more);
                if (pos == 0) {
                    leak_canary_row_connector.setType(DisplayLeakConnectorView.Type.HELP);
                } else {
                    leak_canary_row_connector.setType(DisplayLeakConnectorView.Type.START);
                }
                // The selected row shows a larger "-" and the others a "+", so the marker tells
                // which single row is expanded.
                if (getSelectPosition() == pos) {
                    leak_canary_row_more.setText("-");
                    MyViewUtils.setTextSize(leak_canary_row_more,38);
                } else {
                    MyViewUtils.setTextSize(leak_canary_row_more,22);
                    leak_canary_row_more.setText("+");
                }
                // The title is always set first and then replaced by the details text on the
                // selected row, so an expanded row shows details only.
                textView.setText(SquigglySpan.htmlTitle(myBean, true, ctx));
                if (getSelectPosition() == pos) {
                    textView.setText(SquigglySpan.htmlDetails(true, myBean));
                }
            }

            @Override
            protected void onItemClick(final LeakTraceElement myBean, int pos) {
                // Tapping the expanded row collapses it by selecting -1, and tapping another row
                // moves the selection there, so at most one row is expanded.
                if (getSelectPosition() == pos) {
                    setSelectAndNotify(-1);
                } else {
                    setSelectAndNotify(pos);
                }
            }
        };
    }

    /**
     * Set from the page argument in setLister. loadData and the delete action both assume it is
     * already set.
     */
    private File resultFile;

    @Override
    public void setLister() {
        resultFile = new File(getArguments());
    }

    @Override
    public void loadData(boolean isfrist) {
        // A missing file returns before the loading dialog is shown, so there is no dialog to
        // dismiss.
        if (!resultFile.exists()) {
            return;
        }
        DialogHelp.showLoadingDialog(ctx);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The key is cut from the path the same way DisplayLeakFragment titles its rows,
                // so the dump's file name must equal the key stored in the KeyedWeakReference.
                String key =  ZzTool.subLastFrom(resultFile.getAbsolutePath(),"/");
                checkForLeak(resultFile,key);
            }
        }).start();

    }

    /**
     * Checks every KeyedWeakReference in the dump. For one whose "key" equals refKey and whose
     * referent has a path from a root, it posts the trace. The loading dialog is dismissed in every
     * case.
     */
    public void checkForLeak(final File heapDumpFile, String refKey) {
        try {
            // The whole dump is memory-mapped and parsed into a Snapshot here, which is why this
            // runs off the main thread.
            final MemoryMappedFileBuffer buffer = new MemoryMappedFileBuffer(heapDumpFile);
            final HprofParser parser = new HprofParser(buffer);
            final Snapshot snapshot = parser.parse();
            ClassObj refClass = snapshot.findClass(KeyedWeakReference.class.getName());
            // Every KeyedWeakReference in the dump is scanned; those with no key value or a
            // different key are skipped.
            List<Instance> instances = refClass.getInstancesList();
            for (Instance instance : instances) {
                final List<ClassInstance.FieldValue> values = HahaHelper.classInstanceValues(instance);
                final Object keyFieldValue = HahaHelper.fieldValue(values, "key");
                if (keyFieldValue == null) {
                    continue;
                }
                final String keyCandidate = HahaHelper.asString(keyFieldValue);
                KLog.log("keyFieldValue",keyFieldValue,"keyCandidate",keyCandidate);
                if (!keyCandidate.equals(refKey)) {
                    continue;
                }
                // The referent field is cast to Instance, and ShortestPathFinder then searches
                // from the snapshot's roots to it.
                final Instance leakingRef = (Instance) HahaHelper.fieldValue(values, "referent");
                KLog.log("referent",leakingRef);
                final ShortestPathFinder.Result result = new ShortestPathFinder().findPath(snapshot, leakingRef);
                KLog.log("result.leakingNode",result.leakingNode);
                // No leakingNode means no path to the referent was found, so that reference yields
                // no rows.
                if (result.leakingNode == null) {
                    continue;
                }
                final LeakTrace trace = buildLeakTrace(result.leakingNode);
                final List<LeakTraceElement> elements = trace.elements;
                // There is one post per matching reference, and comMethod gets the elements on the
                // main thread, where the list must be changed.
                ZzTool.postOnMainThread(new MyOnClick.position() {
                    @Override
                    public void OnClick(int position) {
                        comMethod(elements);
                    }
                });
            }
        } catch (Exception e) {
            // Any failure, from parsing to an unexpected null, is only logged and ends the scan;
            // rows already posted stay.
            KLog.log("checkForLeak", e);
        } finally {
            // Closes the loading dialog even when nothing was found or the dump failed to parse.
            ZzTool.postOnMainThread(new MyOnClick.position() {
                @Override
                public void OnClick(int position) {
                    DialogHelp.dismissLoadingDialog(ctx);
                }
            });
        }
    }


    /**
     * Matches class names ending in "$" plus digits: "com.a.Foo$1" matches, "com.a.Foo$Bar" does
     * not.
     */
    private static final String ANONYMOUS_CLASS_NAME_PATTERN = "^.+\\$\\d+$";


    /**
     * Walks from a wrapper node up through parent links, building one element per node and
     * inserting it at the front, so the list reads from the root side down to the leaking
     * instance. buildLeakElement describes each node's parent, so putting leakingNode in the
     * wrapper's parent position makes the leaking instance the holder of the last element. The
     * root node and RootObj holders add nothing.
     */
    private LeakTrace buildLeakTrace(LeakNode leakingNode) {
        final List<LeakTraceElement> result = new ArrayList<>();
        final LeakNode leakNode = new LeakNode(null, null, leakingNode, null);
        LeakNode node = leakNode;
        while (node != null) {
            final LeakTraceElement element = buildLeakElement(node);
            if (element != null) {
                result.add(0, element);
            }
            node = node.parent;
        }
        return new LeakTrace(result);
    }

    /**
     * Describes the instance of node.parent as a holder. node.leakReference says which field or
     * entry points onward, and the holder's fields, class chain and kind fill in the rest.
     */
    private LeakTraceElement buildLeakElement(LeakNode node) {
        if (node.parent == null) {
            // Ignore any root node.
            return null;
        }
        Instance holder = node.parent.instance;
        if (holder instanceof RootObj) {
            return null;
        }

        final List<LeakReference> leakReferences = describeFields(holder);

        String className = getClassName(holder);

        // The class chain starts with the holder's class and, for a ClassInstance, adds each
        // superclass up to but excluding java.lang.Object. For example, C extends B extends Object
        // gives [C, B].
        List<String> extendingClassNames = new ArrayList<>();
        extendingClassNames.add(className);
        Class<?> superClass = Object.class;
        if (holder instanceof ClassInstance) {
            ClassObj superClassObj = holder.getClassObj();
            while (!(superClassObj = superClassObj.getSuperClassObj()).getClassName()
                    .equals(superClass.getName())) {
                extendingClassNames.add(superClassObj.getClassName());
            }
        }

        LeakTraceElement.Holder holderType;
        String extra = null;
        // Kind is CLASS for a class object and ARRAY for an array. It is THREAD, with the thread
        // name as extra such as "(named 'main')", for subclasses of Thread, and OBJECT otherwise.
        if (holder instanceof ClassObj) {
            holderType = LeakTraceElement.Holder.CLASS;
        } else if (holder instanceof ArrayInstance) {
            holderType = LeakTraceElement.Holder.ARRAY;
        } else {
            ClassObj classObj = holder.getClassObj();
            if (HahaHelper.extendsThread(classObj)) {
                holderType = LeakTraceElement.Holder.THREAD;
                String threadName = HahaHelper.threadName(holder);
                extra = "(named '" + threadName + "')";
            } else if (className.matches(ANONYMOUS_CLASS_NAME_PATTERN)) {
                // For an anonymous class, the extra names its direct superclass. If that
                // superclass is Object, the class is loaded in this process and its first
                // interface, if any, is named instead.
                String parentClassName = classObj.getSuperClassObj().getClassName();
                if (superClass.getName().equals(parentClassName)) {
                    holderType = LeakTraceElement.Holder.OBJECT;
                    // If the class cannot be loaded in this process, the exception is swallowed
                    // and extra stays null.
                    try {
                        // Anonymous class directly extending Object: load the class to find the
                        // interface it implements.
                        Class<?> actualClass = Class.forName(classObj.getClassName());
                        Class<?>[] interfaces = actualClass.getInterfaces();
                        extra = interfaces.length > 0
                                ? "(anonymous implementation of " + interfaces[0].getName() + ")"
                                : "(anonymous subclass of java.lang.Object)";
                    } catch (ClassNotFoundException ignored) {
                    }
                } else {
                    holderType = LeakTraceElement.Holder.OBJECT;
                    extra = "(anonymous subclass of " + parentClassName + ")";
                }
            } else {
                holderType = LeakTraceElement.Holder.OBJECT;
            }
        }
        // The node's exclusion is carried over unchanged into the element.
        return new LeakTraceElement(node.leakReference, holderType, extendingClassNames, extra,
                node.exclusion, leakReferences);
    }

    /**
     * Lists a holder's values as LeakReferences. A class object gives its static fields, and an
     * object array gives one ARRAY_ENTRY per slot named by index ("0", "1", …). An array of
     * primitives gives none. Any other instance gives its class's static fields followed by its
     * own instance fields, and is cast to ClassInstance for the latter.
     */
    private List<LeakReference> describeFields(Instance instance) {
        List<LeakReference> leakReferences = new ArrayList<>();
        if (instance instanceof ClassObj) {
            for (Map.Entry<Field, Object> staticField : ((ClassObj) instance).getStaticFieldValues()
                    .entrySet()) {
                String name = staticField.getKey().getName();
                String value = HahaHelper.valueAsString(staticField.getValue());
                leakReferences.add(new LeakReference(LeakTraceElement.Type.STATIC_FIELD, name, value));
            }
        } else if (instance instanceof ArrayInstance) {
            ArrayInstance arrayInstance = (ArrayInstance) instance;
            if (arrayInstance.getArrayType() == Type.OBJECT) {
                Object[] values = arrayInstance.getValues();
                for (int i = 0; i < values.length; i++) {
                    String name = Integer.toString(i);
                    String value = HahaHelper.valueAsString(values[i]);
                    leakReferences.add(new LeakReference(LeakTraceElement.Type.ARRAY_ENTRY, name, value));
                }
            }
        } else {
            for (Map.Entry<Field, Object> staticField : instance.getClassObj()
                    .getStaticFieldValues()
                    .entrySet()) {
                String name = staticField.getKey().getName();
                String value = HahaHelper.valueAsString(staticField.getValue());
                leakReferences.add(new LeakReference(LeakTraceElement.Type.STATIC_FIELD, name, value));
            }

            for (ClassInstance.FieldValue field : ((ClassInstance) instance).getValues()) {
                String name = field.getField().getName();
                String value = HahaHelper.valueAsString(field.getValue());
                leakReferences.add(new LeakReference(LeakTraceElement.Type.INSTANCE_FIELD, name, value));
            }
        }
        return leakReferences;
    }

    /**
     * Only a class object is named by itself. Arrays and other instances are named by their class
     * object, so the last two branches give the same result.
     */
    private String getClassName(Instance instance) {
        String className;
        if (instance instanceof ClassObj) {
            className = ((ClassObj) instance).getClassName();
        } else if (instance instanceof ArrayInstance) {
            className = ((ArrayInstance) instance).getClassObj().getClassName();
        } else {
            className = instance.getClassObj().getClassName();
        }
        return className;
    }

}
