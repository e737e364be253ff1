package vsys

import "testing"

func TestDecodeSupersede(t *testing.T) {
	e := &DataEncoder{}
	e.EncodeArgAmount(1)
	e.encodeText(addressType, "issuer")
	c := &Contract{}
	c.DecodeSupersede(e.Result())
	if c.NewIssuer != "issuer" {
		t.Fatalf("NewIssuer = %q", c.NewIssuer)
	}
	e = &DataEncoder{}
	e.EncodeArgAmount(1)
	e.encodeText(textType, "text")
	c.DecodeSupersede(e.Result())
	if c.NewIssuer != "issuer" {
		t.Fatalf("a text entry changed NewIssuer to %q", c.NewIssuer)
	}
}

func TestDecodeTexture(t *testing.T) {
	e := &DataEncoder{}
	e.EncodeArgAmount(3)
	e.encodeText(textType, "init")
	e.encodeText(textType, "supersede,issue,send")
	e.encodeText(textType, "maker")
	c := &Contract{Contract: e.Result()}
	c.DecodeTexture()
	want := Textual{Triggers: "init", Descriptors: "supersede,issue,send", StateVariables: "maker"}
	if c.textual == nil || *c.textual != want {
		t.Fatalf("textual = %+v", c.textual)
	}
	if len(c.funcs) != 3 || c.funcs[0].Name != "supersede" || c.funcs[2].Name != "send" {
		t.Fatalf("funcs = %v", c.funcs)
	}
	for _, d := range [][]byte{nil, c.Contract[:len(c.Contract)-1], (&Contract{Amount: 1}).BuildIssueData()} {
		o := &Contract{Contract: d}
		o.DecodeTexture()
		if o.textual != nil || o.funcs != nil {
			t.Fatalf("bytes %v gave %+v %v", d, o.textual, o.funcs)
		}
	}
}
