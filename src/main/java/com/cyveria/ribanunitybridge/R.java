package com.cyveria.ribanunitybridge;

public final class R {
	private R() {
	}
}
