package com.cyveria.ribanfirebase;

public final class BuildConfig {
}
