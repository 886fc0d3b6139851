// Registered with the plugin while bound; the program calls nothing on it.
package com.quariza.swsipc;

interface ISwsServiceCallback {
}
