/*
 * Builds an order Model holding plain values, a nested customer Model and a ListModel of items. It
 * copies the items into an invoice with their fields renamed through a ModelFieldMap, records two
 * errors on the invoice, and prints typed reads and each error's code, message and details.
 */
import br.com.miletix.pcf.basic.models.ListModel;
import br.com.miletix.pcf.basic.models.Model;
import br.com.miletix.pcf.basic.models.ModelError;
import br.com.miletix.pcf.basic.models.Models;

public class Example {

	public static void main(String[] args) {
		// Values stored as text are parsed on read, so getInt on "7" gives 7 and getBoo on "true"
		// gives true. The long 86400000 reads back through getDate as a Date of that many
		// milliseconds.
		Model order = Models.newModel().add("id", "7").add("paid", "true").add("created", 86400000L);
		order.newModel("customer").add("name", "Ana");
		ListModel items = order.newList("items");
		// The field map below has no entry for note, so this copied item keeps only code and
		// quantity.
		items.newModel().add("sku", "A1").add("qty", "2").add("note", "gift");
		items.newModel().add("sku", "B2").add("qty", "1");

		Model invoice = Models.newModel().copy(order, "items",
				Models.newModelFieldMap().add("sku", "code").add("qty", "quantity"));
		invoice.addError(ModelError.NULL_PARAM, "customer.email");
		invoice.addError(ModelError.ILLEGAL_ARGUMENT, "qty: -1");

		System.out.println("id=" + order.getInt("id") + " paid=" + order.getBoo("paid")
				+ " created=" + order.getDate("created").getTime());
		System.out.println("customer=" + order.getModel("customer").getStr("name"));
		System.out.println("invoice items=" + invoice.getListModel("items"));
		for (Model error : invoice.getErros()) {
			System.out.println("error " + error.getErrorCode() + " " + error.getErrorMessage()
					+ " (" + error.getErrorDetails() + ")");
		}
	}

}
