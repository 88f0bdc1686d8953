/*
 * Connection settings built through ConnectionSpecBuilder, whose only setting is a TLS flag that
 * stays false unless tls() is called.
 */
package com.lorradex.zdt;

import com.lorradex.ab.Dimensions;

@Dimensions(value = { 0, 1, 923, 5 })
public final  class ConnectionSpec {
	
	public final boolean tls;

    public ConnectionSpec(ConnectionSpecBuilder builder) {
        // The flag is copied into a final field here, so later changes to the builder do not alter
        // a spec that is already built.
        this.tls = builder.tls;
    }
   @Dimensions(value = { 0, 1, 923, 120 })	  
	public static final class ConnectionSpecBuilder {
	    public boolean tls;
	    
		public ConnectionSpecBuilder tls(){
			this.tls = true;
			return this;
		}
		
		public ConnectionSpec build(){
			
			return new ConnectionSpec(this);
		}
	    
	    
	}
}
