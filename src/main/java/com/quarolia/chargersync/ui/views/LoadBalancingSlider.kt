/*
 * A card-style view that lets the user choose an integer limit by dragging a slider or by typing
 * into a text field, and keeps the two in step through one StateFlow. Slider drags and valid text
 * edits emit into the flow. After setLifeCycleOwner is called, each emitted value is clamped to
 * minValue..maxValue and written back into both controls while the owner is resumed. Observable
 * properties push the range, default marker, error and enabled state straight into the bound
 * layout.
 */
package com.quarolia.chargersync.ui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quarolia.chargersync.R
import com.quarolia.chargersync.databinding.ComponentLoadBalancingSliderBinding
import com.quarolia.chargersync.utils.IntParserDelegate
import com.quarolia.chargersync.utils.LinearInterpolatorDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class LoadBalancingSlider @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle,
) : FrameLayout(ctx, attributeSet, defStyleAttr) {

    private lateinit var mBinding: ComponentLoadBalancingSliderBinding

    /**
     * Because StateFlow ignores a value equal to its current one, the echo from writing text back
     * into the field stops after one round. Example with max 32: typing 50 emits 50, the collector
     * writes "32", the text watcher emits 32, and rewriting "32" emits nothing new.
     */
    private val _currentValueStateFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    val currentValueStateFlow: StateFlow<Int> = _currentValueStateFlow.asStateFlow()

    var defaultValue: Int by Delegates.observable(0) { _, _, new ->
        mBinding.tvDefaultChargingSpeedIndicator.text = new.toString()
        // The bias is computed from the current minValue and maxValue, so set the range before
        // this value or the marker is placed against the old range.
        setDefaultChargingSpeedConstraint(calculateDefaultChargingSpeedBias(new))
    }
    var defaultValueVisible: Boolean by Delegates.observable(false) { _, _, visible ->
        mBinding.defaultChargingSpeedIndicator.isVisible = visible
    }
    /**
     * Reads and writes go through the currentValue property reference, so its minimum check
     * applies.
     */
    var currentValueString: String by IntParserDelegate(::currentValue)
    /**
     * This setter never touches the controls directly. They change only through the flow collector
     * started by setLifeCycleOwner.
     */
    var currentValue: Int = 0
        set(value) {
            field = value
            // values below the minimum are stored but not published
            if (value < minValue) return
            _currentValueStateFlow.tryEmit(value)
        }
    private var errorText: String? by Delegates.observable(null) { _, _, newValue ->
        mBinding.tvError.text = newValue
    }
    private var errorVisible: Boolean by Delegates.observable(false) { _, _, newValue ->
        mBinding.tvError.isVisible = newValue
    }
    var maxValue: Int by Delegates.observable(0) { _, _, newValue ->
        mBinding.sliderSpeed.valueTo = newValue.toFloat()
    }
    var minValue: Int by Delegates.observable(0) { _, _, newValue ->
        mBinding.sliderSpeed.valueFrom = newValue.toFloat()
    }
    var isSliderEnabled: Boolean by Delegates.observable(true) { _, _, newValue ->
        mBinding.sliderSpeed.isEnabled = newValue
        if (!newValue) {
            // When disabled, the lower bound drops one below the minimum. For example, minValue 6
            // gives valueFrom 5. Enabling again does not raise it back.
            mBinding.sliderSpeed.valueFrom = (minValue - 1).toFloat()
        }
    }

    init {
        if (isInEditMode) {
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.component_load_balancing_slider, this, true)
        } else {
            mBinding = ComponentLoadBalancingSliderBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )
            mBinding.loadBalancingSlider = this
        }

        initObservers()
    }

    fun setLifeCycleOwner(lifecycleOwner: LifecycleOwner) {
        // Each call launches another collector. Collection runs only while the owner is resumed
        // and restarts on every resume.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                currentValueStateFlow
                    .collectLatest { value ->
                        updateMaxSettableCurrent(value.coerceIn(minValue, maxValue))
                    }
            }
        }
    }

    private fun initObservers() {
        observeSlider()
        observeTextInputLayout()
    }

    private fun observeSlider() {
        // Only user drags emit. The programmatic value set in updateMaxSettableCurrent arrives
        // with fromUser false, so it does not loop back.
        mBinding.sliderSpeed.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                _currentValueStateFlow.tryEmit(value.toInt())
                mBinding.etLimit.isCursorVisible = false
            }
        }
    }

    private fun observeTextInputLayout() {
        mBinding.tilLimit.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no need
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no need
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank text or a number below the minimum shows the error and emits nothing, so
                // the flow keeps its last valid value.
                if (s?.isBlank() != false || s.toString().toInt() < minValue) {
                    errorVisible = true
                    errorText = context.getString(R.string.error_min_value, minValue)
                } else {
                    // No upper check is made here; the collector clamps values above maxValue.
                    _currentValueStateFlow.tryEmit(s.toString().toInt())
                    errorVisible = false
                }
            }
        })

        mBinding.etLimit.setOnClickListener {
            mBinding.etLimit.isCursorVisible = true
        }
    }

    @VisibleForTesting
    fun updateMaxSettableCurrent(currentValue: Int) {
        // Setting the text fires afterTextChanged, which re-emits the same value, and the flow
        // drops it.
        mBinding.etLimit.setText(currentValue.toString())
        mBinding.sliderSpeed.value = currentValue.toFloat()
        // Puts the cursor at the end of the new text.
        mBinding.etLimit.setSelection(mBinding.etLimit.text?.length ?: 0)
    }

    private fun calculateDefaultChargingSpeedBias(value: Int): Float {
        val linearInterpolator by LinearInterpolatorDelegate(minValue, maxX = maxValue)
        return linearInterpolator(value.toDouble()).toFloat()
    }

    private fun setDefaultChargingSpeedConstraint(bias: Float) {
        // Copies the layout's current constraints, changes only this marker's horizontal bias,
        // then applies them again so the other constraints stay as they are.
        ConstraintSet().apply {
            clone(mBinding.clRoot)
            setHorizontalBias(R.id.defaultChargingSpeedIndicator, bias)
        }.also { constraintSet ->
            constraintSet.applyTo(mBinding.clRoot)
        }
    }
}
