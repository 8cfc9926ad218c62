/*
 * Error screen with a single button that returns to the home screen through the navigation action
 * from error to home. The binding is inflated in onCreateView and the button is wired in
 * onViewCreated, once the view exists.
 */
package com.example.tvmaze.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.tvmaze.R
import com.example.tvmaze.databinding.FragmentErrorBinding

class ErrorFragment : Fragment() {
    private lateinit var binding: FragmentErrorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findNavController is resolved at click time, when the fragment sits inside its
        // navigation host.
        binding.button.setOnClickListener(){
            findNavController().navigate(R.id.action_errorFragment_to_homeFragment)
        }
    }
}
