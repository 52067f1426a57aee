/*
 * Immutable holder pairing a request's resulting state with its parsed payload, which is null on
 * failure.
 */
package com.cyveria.ribanuserpayment;

import com.cyveria.base.userpayment.QuavevelState;

public final class ApiResult {
	public final Object data;
	public final QuavevelState state;

	public ApiResult(QuavevelState state, Object data) {
		this.state = state;
		this.data = data;
	}
}
