/*
 * Form body made of name/value pairs held in two parallel lists, where index i of each list forms
 * one pair. The builder adds to both lists together so they stay aligned.
 */
package com.lorradex.zdt;

import com.lorradex.ab.Dimensions;
import java.util.ArrayList;
import java.util.List;

@Dimensions(value = { 0, 1, 923, 52 })
public final class FormBody extends RequestBody{
	
	public List<String> encodedNames;
	public List<String> encodedValues;

	public FormBody(List<String> encodedNames, List<String> encodedValues) {
		this.encodedNames = encodedNames;
		this.encodedValues = encodedValues;
	}



	@Dimensions(value = { 0, 1, 923, 72 })
	public static final class FormBodyBuilder {

		public final List<String> names = new ArrayList<String>();
		public final List<String> values = new ArrayList<String>();

	
		// Pairs are stored as given, and a repeated name is kept as a separate pair.
		public FormBodyBuilder add(String name, String value) {
			
			names.add(name);
			values.add(value);
			return this;
		}
		public FormBody build() {
			
			// The builder's own lists are handed over, not copied, so later add calls on this
			// builder also change the body that was built.
			return new FormBody(names, values);
		}
		
	}


}
