/*
 * Signals text that c_JsonObject cannot parse as one flat object.
 */
package com.zenlera.oceanpuzzle;

class c_JsonError extends ThrowableObject{
	public final c_JsonError m_JsonError_new(){
		return this;
	}
}
