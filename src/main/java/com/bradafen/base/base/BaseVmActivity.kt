/*
 * A subclass only names its binding and view-model types; onCreate reads them by reflection and
 * wires both, after BaseActivity's own onCreate has run.
 */
package com.bradafen.base.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import org.koin.core.context.GlobalContext
import java.lang.reflect.ParameterizedType

/**
 * Activity whose view binding and view model come from its type arguments: onCreate inflates VB
 * (its static inflate(LayoutInflater)) as the content view and takes VM from Koin, so both are
 * ready once super.onCreate returns.
 */
abstract class BaseVmActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity() {

    lateinit var mBinding: VB

    lateinit var mViewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var cls: Class<*> = javaClass
        // Climbs to the direct subclass of BaseVmActivity, whose generic superclass holds the
        // binding and view-model classes; they must be concrete classes at that level for the
        // casts below.
        while (cls.superclass != BaseVmActivity::class.java) {
            cls = cls.superclass
        }
        val arguments = (cls.genericSuperclass as ParameterizedType).actualTypeArguments
        val bindingClass = arguments[0] as Class<VB>
        val viewModelClass = arguments[1] as Class<VM>
        mBinding = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mBinding.root)
        // Koin's global container creates the instance, so each view model must be declared in a
        // Koin module; ViewModelProvider keeps it across configuration changes.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GlobalContext.get().get(modelClass.kotlin)
        }
        mViewModel = ViewModelProvider(this, factory)[viewModelClass]
    }
}
