/*
 * Checks the generated binding classes against the app's layouts under Robolectric. The first test
 * derives each layout's binding class name by reflection and inflates it through its static
 * inflate method. The second test binds a LoginViewModel into three data-binding layouts. It then
 * checks that a person row shows its name and passes the item's id to its click callback.
 */
package no.alvatix.grus.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import no.alvatix.grus.BR
import no.alvatix.grus.R
import no.alvatix.grus.app.viewmodel.LoginViewModel
import no.alvatix.grus.app.viewmodel.PersonListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each layout with a binding class inflates in a themed activity, with its custom views, and binds. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * A FragmentActivity that has been created, started and resumed gives the inflater a themed
     * context and gives the data bindings a lifecycle owner.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun everyBindingClassInflatesItsLayout() {
        // Each field of R.layout is a layout name, turned into a class name part by part, for
        // example item_person becomes ItemPersonBinding.
        val inflated = R.layout::class.java.fields.mapNotNull { layout ->
            val className = "no.alvatix.grus.databinding." + layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // A layout with no binding class is skipped by returning null from the lambda.
            val type = try { Class.forName(className) } catch (e: ClassNotFoundException) { return@mapNotNull null }
            // Layouts with a <merge> root inflate into a parent.
            val binding = type.methods.filter { it.name == "inflate" }.minBy { it.parameterCount }.let {
                if (it.parameterCount == 1) it.invoke(null, inflater) else it.invoke(null, inflater, FrameLayout(activity))
            } as ViewBinding
            // A failed inflate throws and fails the test, so every non-null entry is a layout that
            // inflated.
            binding.root
        }
        // The count pins how many layouts have a binding class, so adding or removing one means
        // changing 35.
        assertEquals(35, inflated.size)
    }

    @Test
    fun theDataBindingLayoutsBindTheirModels() {
        val viewModel = LoginViewModel(activity.application)
        for (layout in listOf(R.layout.fragment_start_name, R.layout.fragment_start_password, R.layout.fragment_start_subscribe)) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            // Data binding observes LiveData in its expressions only when a lifecycle owner is
            // set.
            binding.lifecycleOwner = activity
            binding.setVariable(BR.viewModel, viewModel)
            // Runs the binding expressions now, so an expression that does not fit LoginViewModel
            // fails here rather than later.
            binding.executePendingBindings()
        }
        val selected = mutableListOf<String>()
        val person = DataBindingUtil.inflate<ItemPersonBinding>(inflater, R.layout.item_person, null, false)
        // The trailing lambda receives the clicked item's id, and the test collects it in
        // selected.
        person.data = PersonListItem("p1", "37", "Ann", true) { selected.add(it) }
        person.executePendingBindings()
        // The name is read from the second child of the row's root view.
        assertEquals("Ann", ((person.root as ViewGroup).getChildAt(1) as TextView).text.toString())
        person.root.performClick()
        assertEquals(listOf("p1"), selected)
    }
}
