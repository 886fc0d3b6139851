/*
 * Starts an activity for a result and hands that result to a lambda. A caller sets the request
 * code, intent and one of two callback forms through init before the fragment attaches. Attaching
 * launches the activity once, onActivityResult forwards matching results, and onDetach drops the
 * intent and callbacks.
 */
package com.teldavex.base.utils.acivitymsg

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent

class GhostFragment : Fragment() {
        private var intent: Intent? = null
        /**
         * Stays -1 until init runs; only results carrying this same code reach the callbacks.
         */
        private var requestCode = -1
        private var callback: ((Intent?) -> Unit)? = null
        private var callback2: ((Int, Intent?) -> Unit)? = null
        fun init(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
            this.requestCode = requestCode
            this.intent = intent
            this.callback = callback
        }

        fun init(requestCode: Int, intent: Intent, callback: (Int, Intent?) -> Unit) {
            this.requestCode = requestCode
            this.intent = intent
            this.callback2 = callback
        }

        /**
         * Both onAttach overrides can run for one attach, and this flag lets only the first one
         * launch.
         */
        private var activityStarted = false

        override fun onAttach(activity: Activity?) {
            super.onAttach(activity)
            /**
             * 防止多次启动activity
             */
            if (!activityStarted) {
                activityStarted = true
                // If init was never called, the flag is still set, so no later attach starts
                // anything.
                val intent = intent ?: return
                startActivityForResult(intent, requestCode)
            }
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            if (!activityStarted) {
                activityStarted = true
                val intent = this.intent
                if (intent != null) {
                    startActivityForResult(intent, requestCode)
                }
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == this.requestCode) {
                callback?.invoke(data)
                // Each init form sets only its own callback, so normally just one of these two
                // calls fires.
                callback2?.invoke(resultCode, data)
            }
        }

        override fun onDetach() {
            super.onDetach()
            // Clearing here releases the lambdas and whatever they capture once the fragment
            // leaves its host.
            this.intent = null
            this.callback = null
            this.callback2 = null
        }
    }
