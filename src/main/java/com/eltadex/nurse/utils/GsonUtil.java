package com.eltadex.nurse.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.eltadex.nurse.ui.activity.main.MainActivity;

import java.lang.reflect.Modifier;

public class GsonUtil {

	/**
	 * 获得Gson
	 */
	public static Gson getGsonExcludeFields(ExclusionStrategy exclusion) {

		GsonBuilder builder = new GsonBuilder().excludeFieldsWithModifiers(128)
				.excludeFieldsWithModifiers(Modifier.STATIC);
		// 序列化时，忽略MainActivity中的imageNormal和imageSelected字段
		class ExclusionDecorator implements ExclusionStrategy {

			private ExclusionStrategy mExclusion;

			public ExclusionDecorator(ExclusionStrategy exclusion) {

				mExclusion = exclusion;
			}

			@Override
			public boolean shouldSkipClass(Class<?> clazz) {

				// With a null strategy, no class is skipped.
				return mExclusion != null ? mExclusion.shouldSkipClass(clazz)
						: false;
			}

			@Override
			public boolean shouldSkipField(FieldAttributes field) {

				// The match is by declaring class and exact field name, so renaming either field
				// stops the exclusion without any error.
				if (field.getDeclaringClass() == MainActivity.class
						&& (field.getName().equals("imageNormal") || field
								.getName().equals("imageSelected"))) {
					return true;
				}
				return mExclusion != null ? mExclusion.shouldSkipField(field)
						: false;
			}

		}
		ExclusionStrategy exclusion1 = new ExclusionDecorator(exclusion);
		return builder.setExclusionStrategies(exclusion1).create();
	}



}
