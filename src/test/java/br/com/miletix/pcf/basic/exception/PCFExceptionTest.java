/*
 * Checks that a PCFException built from a ModelError returns that same error instance and takes
 * its message from the error. It also checks that the exception keeps the details text, which is
 * null when the one-argument constructor is used.
 */
package br.com.miletix.pcf.basic.exception;

import static org.junit.jupiter.api.Assertions.*;

import br.com.miletix.pcf.basic.models.MessageError;
import br.com.miletix.pcf.basic.models.ModelError;

import org.junit.jupiter.api.Test;

class PCFExceptionTest {

	@Test
	void exceptionCarriesTheErrorItsMessageAndDetails() {
		MessageError error = ModelError.DATABASE_DUPLICATE_KEY;
		PCFException exception = new PCFException(ModelError.DATABASE_DUPLICATE_KEY, "id=1");
		assertEquals("020002", error.getCode());
		assertEquals("Chave duplicada", exception.getMessage());
		assertSame(error, exception.getModelError());
		assertEquals("id=1", exception.getDetails());
		assertNull(new PCFException(ModelError.GENERAL).getDetails());
	}

}
